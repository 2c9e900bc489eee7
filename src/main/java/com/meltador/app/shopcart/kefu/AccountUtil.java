/*
 * Reads the signed-in member's fields from the shared user info held by SharedInfo, and asks the
 * IM SDK whether a user is logged in. Each call reads the current user info again, so results
 * follow the most recent login.
 */
package com.meltador.app.shopcart.kefu;

import android.text.TextUtils;

import com.meltador.app.service.SharedInfo;
import com.tencent.imsdk.TIMManager;

public class AccountUtil {

    /**
     * 获取用户id
     */
    public static int getUid(){
        // Stays 0 when no member info is present. Integer.parseInt throws NumberFormatException if
        // member_id is not a plain decimal integer.
        int id =  0;
        if(SharedInfo.getInstance().getUserInfoBean().getResult().getInfo()!=null){
            id = Integer.parseInt(SharedInfo.getInstance().getUserInfoBean().getResult().getInfo().getMember_id());
        }
        return id;
    }

    public static String getPhone(){
        String phone = "";
        if(SharedInfo.getInstance().getUserInfoBean() != null &&
        SharedInfo.getInstance().getUserInfoBean().getResult().getInfo() != null) {
             phone = SharedInfo.getInstance().getUserInfoBean().getResult().getInfo().getMember_id();
            // Turns a null member id into an empty string, so callers always get a non-null value.
            if (TextUtils.isEmpty(phone)) {
                phone = "";
            }
        }
        return phone;
    }

    public static String getNickname(){
        String nickName = SharedInfo.getInstance().getUserInfoBean().getResult().getInfo().getMember_nickname();
        if (TextUtils.isEmpty(nickName)) {
            nickName = "";
        }
        return nickName;
    }

    public static String getImIdentifier() {
        String identy = "";
        if(SharedInfo.getInstance().getUserInfoBean() != null &&
        SharedInfo.getInstance().getUserInfoBean().getResult().getInfo() != null) {
            // Returns empty when either the user info or the member info is absent; otherwise the
            // member id is the IM identifier.
            identy = identy + SharedInfo.getInstance().getUserInfoBean().getResult().getInfo().getMember_id();
        }
        return  identy + "";
    }

    /**
     * 判断是否登录
     */
    public static boolean isImlogin(){
        String imuser = TIMManager.getInstance().getLoginUser();
        // The IM SDK counts as logged in only when it reports a non-empty login user; both null
        // and "" give false.
        if (TextUtils.isEmpty(imuser)){
            return false;
        }else{
            return true;
        }
    }

}
