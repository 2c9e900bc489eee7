/*
 * Tests identity verification. Each picked photo is uploaded at once through image_upload. On
 * confirm, the name, ID number and the returned image URLs go to member_auth/index, and the
 * member_profile auth state is updated. The other two tests cover a missing field, caught in the
 * app before anything is sent, and an ID number the server refuses.
 */
package com.meltador.app.mine.activity;

import android.widget.EditText;

import com.meltador.app.MineSteps;
import com.meltador.app.R;

import org.junit.Test;

import java.util.Map;

import shopserver.Call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class IdentificationActivityTest extends MineSteps {

    @Test
    public void threePhotosNameAndNumberAreSent() {
        signIn("13800000001");
        IdentificationActivity act = start(IdentificationActivity.class);
        pickPhoto(act, act.findViewById(R.id.idcard_front));
        Call upload = server.lastCall("api/member_auth/image_upload");
        // The front photo is uploaded under the id member_idcard_image2, and that same name is
        // used as the key of the file part.
        assertEquals("member_idcard_image2", upload.param("id"));
        assertTrue(upload.files.get("member_idcard_image2").length > 0);
        pickPhoto(act, act.findViewById(R.id.idcard_back));
        pickPhoto(act, act.findViewById(R.id.idcard_hand));
        ((EditText) act.findViewById(R.id.user_name_edit)).setText("张三");
        ((EditText) act.findViewById(R.id.idcard_edit)).setText("110101199001011234");
        click(act.findViewById(R.id.confirm));

        Call sent = server.lastCall("api/member_auth/index");
        assertEquals("张三", sent.param("member_truename"));
        // The confirm call forwards the URLs the server returned for the earlier uploads, not the
        // local files.
        assertTrue(sent.param("member_idcard_image1").startsWith("https://img.shop.example/auth/1-"));
        assertTrue(sent.param("member_idcard_image3").startsWith("https://img.shop.example/auth/1-"));
        Map<String, Object> profile = server.store.find("member_profile", "member_id", 1);
        // A successful submit moves the member's auth state from "0" to "1".
        assertEquals("1", profile.get("member_auth_state"));
        assertEquals("提交申请成功", toast());
        assertTrue(act.isFinishing());
    }

    @Test
    public void aMissingFieldShowsItsMessageAndSendsNothing() {
        signIn("13800000001");
        IdentificationActivity act = start(IdentificationActivity.class);
        // The name is checked before the photos, so with every field empty its message comes
        // first.
        click(act.findViewById(R.id.confirm));
        assertEquals("请输入真实姓名", toast());
        ((EditText) act.findViewById(R.id.user_name_edit)).setText("张三");
        ((EditText) act.findViewById(R.id.idcard_edit)).setText("110101199001011234");
        pickPhoto(act, act.findViewById(R.id.idcard_front));
        click(act.findViewById(R.id.confirm));
        // Once the name, number and front photo are filled in, the next thing missing is the back
        // photo, which shows the order of the checks.
        assertEquals("请上传身份证反面照片", toast());
        assertNull(server.lastCall("api/member_auth/index"));
    }

    @Test
    public void aWrongIdNumberIsRefusedByTheServer() {
        signIn("13800000001");
        IdentificationActivity act = start(IdentificationActivity.class);
        pickPhoto(act, act.findViewById(R.id.idcard_front));
        pickPhoto(act, act.findViewById(R.id.idcard_back));
        pickPhoto(act, act.findViewById(R.id.idcard_hand));
        ((EditText) act.findViewById(R.id.user_name_edit)).setText("张三");
        ((EditText) act.findViewById(R.id.idcard_edit)).setText("12345");
        click(act.findViewById(R.id.confirm));
        assertEquals("身份证号码不正确", toast());
        // A refused number leaves the auth state at "0".
        assertEquals("0", server.store.find("member_profile", "member_id", 1).get("member_auth_state"));
    }
}
