/*
 * Has no request of its own for reviews: it posts the goods id to goods_detail_app and reads
 * goods_eval_list from that reply. Rows are inflated straight into a LinearLayout, and the note is
 * decided after the loop from the number of rows. The request shows a loading dialog the member
 * can cancel, and the back arrow leaves through ActivityUtils.pop.
 */
package com.meltador.app.shoppingmall.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.meltador.app.BaseActivity;
import com.meltador.app.R;
import com.meltador.app.bean.ProductDetailBean2;
import com.meltador.app.framework.activity.ActivityUtils;
import com.meltador.app.nohttp.CallServer;
import com.meltador.app.nohttp.HttpListener;
import com.meltador.app.utils.AppTools;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import org.json.JSONObject;

/**
 * 用户评价: every evaluation of the goods "id", newest first, as the goods detail lists them.
 */
public class CommentListActivity extends BaseActivity {
    /**
     * Emptied before each fill, so it holds only the rows of the latest reply.
     */
    private LinearLayout list;
    private TextView nodata;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment_list);
        ((TextView) findViewById(R.id.title_name)).setText("用户评价");
        findViewById(R.id.ic_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.pop(CommentListActivity.this);
            }
        });
        list = (LinearLayout) findViewById(R.id.comment_list);
        nodata = (TextView) findViewById(R.id.nodata_txt);
        // The "id" extra is sent as goods_id, and CallServer adds the member's token as "key" when
        // someone is signed in.
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/Goods/goods_detail_app", RequestMethod.POST);
        request.add("goods_id", getIntent().getStringExtra("id"));
        // canCancel and isLoading are both true, so a dialog the member may close shows until the
        // reply comes.
        CallServer.getRequestInstance().add(this, 0, request, listener, true, true);
    }

    private HttpListener<JSONObject> listener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {
        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject json = response.get();
            // On an error code the toast shows and the rows and the note stay as they were.
            if (json.optInt("code") != 10000) {
                AppTools.toast(json.optString("message"));
                return;
            }
            ProductDetailBean2 bean = new Gson().fromJson(json.toString(), ProductDetailBean2.class);
            // Clears earlier rows so a second reply does not add them twice.
            list.removeAllViews();
            for (ProductDetailBean2.ResultBean.GoodsEvalListBean eval : bean.getResult().getGoods_eval_list()) {
                // Each review becomes one row: the author's name, the score with 星 (for example, 5
                // shows "5星"), the date and the text.
                View row = LayoutInflater.from(CommentListActivity.this).inflate(R.layout.item_comment_list, list, false);
                ((TextView) row.findViewById(R.id.user_name)).setText(eval.getGeval_frommembername());
                ((TextView) row.findViewById(R.id.comment_score)).setText(eval.getGeval_scores() + "星");
                ((TextView) row.findViewById(R.id.comment_time_and_spec)).setText(
                        "发布于" + AppTools.timestampTotime(Long.parseLong(eval.getGeval_addtime()), "yyyy-MM-dd"));
                ((TextView) row.findViewById(R.id.comment_content)).setText(eval.getGeval_content());
                list.addView(row);
            }
            // Decided from the rows actually added, so an empty evaluation list shows the note.
            nodata.setVisibility(list.getChildCount() == 0 ? View.VISIBLE : View.GONE);
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // A network failure only shows a toast; the rows and the note are left unchanged.
            AppTools.toast("网络异常");
        }
    };
}
