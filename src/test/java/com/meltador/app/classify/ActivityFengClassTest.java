package com.meltador.app.classify;

import android.content.Intent;
import android.view.View;

import com.meltador.app.AppTest;
import com.meltador.app.R;
import com.meltador.app.shoppingmall.activity.SearchResultListActivity1;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

import static com.meltador.app.shoppingmall.ShopFragTest.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class ActivityFengClassTest extends AppTest {

    @Test
    public void showsTopCategoriesAndTheirChildrenAndAChildOpensItsGoods() {
        ActivityFengClass act = start(ActivityFengClass.class);
        View left = act.findViewById(R.id.recyclerView_left);
        View right = act.findViewById(R.id.recyclerView_right);
        assertEquals(Arrays.asList("水果", "蔬菜", "零食"), texts(left));
        // The first category is chosen: its children and their children.
        List<String> shown = texts(right);
        assertTrue(shown.containsAll(Arrays.asList("进口水果", "车厘子", "榴莲")));
        assertFalse(shown.contains("核桃"));

        click((View) withText(left, "零食").getParent());
        assertEquals(Arrays.asList("坚果", "核桃"), texts(right));

        click((View) withText(right, "核桃").getParent());
        Intent next = nextStarted(act);
        assertEquals(SearchResultListActivity1.class.getName(), next.getComponent().getClassName());
        assertEquals("核桃", next.getStringExtra("content"));
        // The child's goods, under its name.
        View results = start(SearchResultListActivity1.class, next).getWindow().getDecorView();
        assertTrue(texts(results).containsAll(Arrays.asList("核桃", "新疆纸皮核桃 500g")));
    }
}
