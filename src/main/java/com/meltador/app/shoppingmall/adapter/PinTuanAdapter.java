/*
 * Binds group-buy listing rows from HomePintuanInfo data, each with a product image, prices, a
 * joined count, a progress bar and a live countdown. convert fills the row's views, stores the
 * row's two countdown labels in fields, and then calls initTime, which reads those fields.
 * initTime keeps one timer per countdown label in countDownMap and cancels the old one before it
 * attaches a new one. cancelAllTimers stops every stored timer at once. Both the buy button and
 * the whole row open ProductDetailActPinTuan with the goods id.
 */
package com.meltador.app.shoppingmall.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.CountDownTimer;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.meltador.app.R;
import com.meltador.app.bean.HomePintuanInfo;
import com.meltador.app.framework.activity.ActivityUtils;
import com.meltador.app.shoppingmall.activity.ProductDetailActPinTuan;
import com.meltador.app.utils.timer_util.MikyouCountDownTimer;
import com.meltador.app.utils.timer_util.TimerUtils;
import com.meltador.app.view.customview.GlideRoundTransform;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public class PinTuanAdapter extends SuperBaseAdapter<HomePintuanInfo.ResultBean.PintuanListBean> {
    private OnItemClickListener onItemClickListener;
    Context context;
    /**
     * Set by convert for the row being bound and read right after by initTime, so both must run in
     * that order on the same row.
     */
    private TextView act_intro_txt;
    private TextView limit_txt;
    /**
     * Running countdowns keyed by the hash code of the label they draw into, so binding a label
     * again can find and cancel its earlier timer.
     */
    private SparseArray<CountDownTimer> countDownMap = new SparseArray<>();
    /**
     * Time format passed to the timer; initTime chooses it from the length of the remaining time.
     */
    String gapType;
    long ed_time;
    int loadType;

    public PinTuanAdapter(Context context, List<HomePintuanInfo.ResultBean.PintuanListBean> data) {
        super(context, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, HomePintuanInfo.ResultBean.PintuanListBean item, int position) {
        TextView product_title = holder.getView(R.id.product_title);
        TextView product_price = holder.getView(R.id.product_price);
        TextView tobuy_btn = holder.getView(R.id.tobuy_btn);
        TextView product_price_old = holder.getView(R.id.product_price_old);
        ImageView product_img = holder.getView(R.id.product_img);
        TextView pt_num = holder.getView(R.id.pt_num);
        TextView pt_total_num = holder.getView(R.id.pt_total_num);
        act_intro_txt = holder.getView(R.id.act_intro_txt);
        limit_txt = holder.getView(R.id.limit_txt);

        RelativeLayout item_view = holder.getView(R.id.item_view);

        product_title.setText(item.getPintuan_name());
        product_price.setText("￥" + item.getY_goods_price());
        product_price_old.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        product_price_old.setText("￥" + item.getPintuan_goods_price());
        pt_num.setText(item.getYipin() + "人已拼");
        Glide.with(context).load(item.getPintuan_image()).transform(new GlideRoundTransform(context, 5)).error(R.mipmap.nodata_img).into(product_img);

        pt_total_num.setText("组团数量：" + item.getPintuan_count());

        //防止itemview在屏幕内回收
        holder.setIsRecyclable(false);

        // Must run after act_intro_txt and limit_txt are assigned above, because initTime works on
        // those fields.
        initTime(item);

        //计算进度条百分比
        RelativeLayout rl_pross1 = (RelativeLayout) holder.getView(R.id.rl_pross1);
        View rl_pross2 = holder.getView(R.id.rl_pross2);
        // Fill ratio of joined to total. For example, 3 joined out of 10 with a 300 px track gives
        // 0.3 and a 90 px bar. If total is 0, the float division gives NaN or Infinity, not an
        // exception.
        float bili = (float) item.getYipin() / (float) item.getZong_num();
        // Uses the declared layout width as the pixel scale, so the track needs a fixed width for
        // the ratio to mean pixels.
        int fw = rl_pross1.getLayoutParams().width;
        int width = (int) (fw * bili);
        ViewGroup.LayoutParams ll = rl_pross2.getLayoutParams();
        // A non-zero bar thinner than 10 px is widened to 10 px so small progress stays visible. A
        // width of exactly 0 stays 0.
        if (width < 10 && width > 0) {
            width = 10;
        }
        ll.width = width;
        rl_pross2.setLayoutParams(ll);


        tobuy_btn.setOnClickListener(new View.OnClickListener()

        {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.putExtra("id", "" + item.getPintuan_goods_id());
                // The cast requires the adapter to be built with an Activity context. The id extra
                // is sent as a string.
                ActivityUtils.push((Activity) context, ProductDetailActPinTuan.class, intent);
            }
        });

        item_view.setOnClickListener(new View.OnClickListener()

        {
            @Override
            public void onClick(View view) {
                // Same target and extra as the buy button, so a tap anywhere on the row acts like
                // the button.
                Intent intent = new Intent();
                intent.putExtra("id", "" + item.getPintuan_goods_id());
                ActivityUtils.push((Activity) context, ProductDetailActPinTuan.class, intent);
            }
        });
    }

    @Override
    protected int getItemViewLayoutId(int position, HomePintuanInfo.ResultBean.PintuanListBean item) {
        return R.layout.pintuan_list_item_view;
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    /**
     * 计算时间
     *
     * @param item
     */
    private void initTime(HomePintuanInfo.ResultBean.PintuanListBean item) {
        // Starts a countdown in limit_txt toward the start time or the end time, whichever
        // applies, or shows the ended text when both have passed.
        int timerState = 0;
        MikyouCountDownTimer mikyouCountDownTimer = null;
        // Cancels the timer already attached to this label so a rebound row does not keep counting
        // for its earlier item.
        CountDownTimer previousTimer = countDownMap.get(limit_txt.hashCode());
        if (previousTimer != null) {
            previousTimer.cancel();
        }
        if (timerState != 0) {
            mikyouCountDownTimer.cancel();
            timerState = 0;
            mikyouCountDownTimer = null;
        }
        long mGapTime = 0;
        // Item times are compared in whole seconds, so the current time is cut down from
        // milliseconds to match.
        long system_time = System.currentTimeMillis() / 1000;
        // Before the start time, it counts down to the start. Otherwise it counts down to the end,
        // so the gap can be zero or negative once the event is over.
        if (item.getPintuan_starttime() - system_time > 0) {
            act_intro_txt.setText("距开始还剩");
            mGapTime = item.getPintuan_starttime() - system_time;

        } else {
            act_intro_txt.setText("剩余时间");
            mGapTime = item.getPintuan_end_time() - system_time;

        }
        if (mGapTime > 0) {
            //d = 3600 * 24
            if (mGapTime >= 86400) {
                gapType = "dd天HH时mm分";
            } else {
                gapType = "HH:mm:ss";
            }

            // The timer takes milliseconds, so the second gap is scaled by 1000.
            mikyouCountDownTimer = TimerUtils.getTimer(1,context,
                    mGapTime * 1000, gapType, R.drawable.timer_shape_white, limit_txt);
            mikyouCountDownTimer.setTimerPadding(10, 10, 10, 10).setTimerTextColor(context.getResources()
                    .getColor(R.color.zhuti_org)).setTimerTextSize(40).setTimerGapColor(Color.WHITE).getmDateTv();
            Log.e("======", "limit_txt:" + limit_txt.getText().toString());
            // Registered under the same key that was looked up above, which lets the next bind of
            // this label cancel it.
            countDownMap.put(limit_txt.hashCode(), mikyouCountDownTimer);
        } else {
            if (timerState != 0) {
                mikyouCountDownTimer.cancelTimer();
            }
            // No timer is stored in this case, so the label only shows the ended text.
            limit_txt.setText("活动已结束");
        }
    }

    /*取消所有已创建的倒计时*/
    public void cancelAllTimers() {
        if (countDownMap == null) {
            return;
        }
        Log.e("=====", "size :  " + countDownMap.size());
        for (int i = 0, length = countDownMap.size(); i < length; i++) {
            CountDownTimer cdt = countDownMap.get(countDownMap.keyAt(i));
            if (cdt != null) {
                cdt.cancel();
            }
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * 创建一个回调接口
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
