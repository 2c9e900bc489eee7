/*
 * Tests for the help screen. Signed in, it lists the categories and the common questions. It keeps
 * answers and questions from other categories hidden, expands an answer when its question is
 * tapped, and opens a category's detail screen when the category is tapped. Signed out, the
 * categories still show, but the questions request is never sent.
 */
package com.meltador.app.view.activity;

import android.content.Intent;
import android.view.View;

import com.meltador.app.MineSteps;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class QuestionAnwserActTest extends MineSteps {

    @Test
    public void helpShowsCategoriesAndCommonQuestionsAndAQuestionOpensItsAnswer() {
        signIn("13800000001");
        QuestionAnwserAct act = start(QuestionAnwserAct.class);
        View root = lay(act);
        List<String> shown = texts(root);
        assertTrue(shown.containsAll(java.util.Arrays.asList("问题解答", "账户问题", "订单问题", "支付问题", "售后问题",
                "如何修改昵称？", "多久发货？", "如何申请退款？")));
        assertFalse(shown.contains("如何绑定手机？"));
        // Answers start collapsed, so the answer text must be absent before any tap.
        assertFalse(shown.contains("付款后48小时内发货。"));

        tapText(root, "多久发货？");
        // A second layout pass is needed after the tap so that the expanded answer is measured
        // before its text is read.
        lay(root);
        assertTrue(texts(root).contains("付款后48小时内发货。"));

        tapText(root, "订单问题");
        Intent next = nextStarted(act);
        assertEquals(QuestionAnwserDetaiAct.class.getName(), next.getComponent().getClassName());
        // The detail screen lists only its own category's questions, so a question from another
        // category must be missing.
        QuestionAnwserDetaiAct detail = start(QuestionAnwserDetaiAct.class, next);
        shown = texts(lay(detail));
        assertTrue(shown.contains("订单问题"));
        assertTrue(shown.contains("多久发货？"));
        assertFalse(shown.contains("如何修改昵称？"));
    }

    @Test
    public void signedOutTheCategoriesShowButNoQuestionsAreAskedFor() {
        QuestionAnwserAct act = start(QuestionAnwserAct.class);
        List<String> shown = texts(lay(act));
        assertTrue(shown.contains("账户问题"));
        assertFalse(shown.contains("如何修改昵称？"));
        assertEquals("登陆超时，请重新登陆", toast());
        // lastCall returning null proves that the screen made no request to the questions endpoint
        // at all, not just that it ignored a reply.
        assertNull(server.lastCall("api/user/problem"));
    }
}
