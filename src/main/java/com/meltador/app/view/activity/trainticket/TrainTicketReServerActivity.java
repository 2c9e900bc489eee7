/*
 * Shows the train-ticket booking layout under the title 火车票预订. onCreate sets the layout, calls
 * ButterKnife.bind(this), and only then reads titleName. onViewClicked, when it is called with a
 * view, acts only on the back button's id and finishes the activity.
 */
package com.meltador.app.view.activity.trainticket;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.meltador.app.R;
import com.meltador.app.utils.MyListView;

/**
 * Train-ticket booking. Nothing in the app opens it yet and nothing tells what it is handed, so it
 * shows its form and closes on back.
 */
public class TrainTicketReServerActivity extends AppCompatActivity {
    TextView titleName;
    LinearLayout icBack;
    TextView finishBtn;
    ImageView titleRightBtn;
    LinearLayout titleView;
    TextView trainStartCity;
    TextView trainStartTime;
    TextView trainBanciTxt;
    ImageView huochepiaoJiantouHui;
    TextView trainExperenceTime;
    TextView trainEndCity;
    TextView trainEndTime;
    TextView buyTicketsIntro;
    MyListView trainReserveListview;
    LinearLayout trainReserveAddUser;
    TextView moneyAll;
    TextView total_people_count;
    TextView recharge;
    TextView trainReserveType;
    TextView trainReservePrice;
    LinearLayout trainTicketIntro1;
    RelativeLayout trainTicketIntro3;
    TextView trainTicketIntro2;
    TextView buyIntroTxt;
    TextView book_agreement_btn;
    TextView edit_name;
    TextView edit_phone;
    LinearLayout train_tickers_reserve_view;
    RelativeLayout schedule_btn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_train_ticket_reserve);
        // Runs after setContentView, because the views ButterKnife looks up exist only once the
        // layout has been inflated; titleName is read only after this call.
        ButterKnife.bind(this);
        titleName.setText("火车票预订");
    }

    /**
     * Only the ic_back id is handled; any other view passed here does nothing.
     */
    public void onViewClicked(View view) {
        if (view.getId() == R.id.ic_back) {
            finish();
        }
    }
}
