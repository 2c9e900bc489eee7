/*
 * Part of the shop server stand-in (see ShopServer.java): the wallet — the member's bank cards,
 * withdrawals (checked against the balance and the withdrawal parameters) and their records, and
 * the bank-binding pages.
 */
package shopserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class WalletApi implements ShopServer.Area {

    @Override
    public void register(ShopServer server) {
        Store store = server.store;
        store.load("wallet.json");

        // The member's cards, ten a page ("p" from 1).
        server.on("api/bank/userBank", Call.signedIn((call, member) -> {
            List<Map<String, Object>> cards = store.where("bank_card", "member_id", member.get("member_id"));
            return Call.data(200, Call.map("list", Call.page(cards, call.intParam("p", 1), 10)));
        }));

        server.on("api/bankcard/del", Call.signedIn((call, member) -> {
            Map<String, Object> card = store.find("bank_card", "id", call.param("id"));
            if (card == null || !Store.same(card.get("member_id"), member.get("member_id"))) {
                return Call.fail("银行卡不存在");
            }
            store.delete("bank_card", "id", card.get("id"));
            return Call.data(200, null);
        }));

        // The picture of the banks' limits: a stored page, {code: 1, data: its image address}.
        server.on("api/index/html5/id/10", call -> {
            Map<String, Object> page = store.find("wallet_page", "id", 10);
            return Call.map("code", 1, "data", page.get("data"), "str", "");
        });

        // Opens a binding with the bank's verification service: {code: 1, data: the page's address}.
        server.on("api/bank/bindingBankNo", call -> {
            Map<String, Object> member = call.member();
            if (member == null) {
                return Call.map("code", 0, "str", "请先登录");
            }
            Map<String, Object> bind = store.insert("bank_bind", "id",
                    Call.map("member_id", member.get("member_id"), "time", now()));
            String url = "https://pay.example/bank/bind?member_id=" + Store.text(member.get("member_id"))
                    + "&order_no=B" + bind.get("id");
            return Call.map("code", 1, "data", url, "str", "");
        });

        server.on("api/walletRecord/withdrawParam", Call.signedIn((call, member) -> {
            Map<String, Object> param = store.table("withdraw_param").get(0);
            return Call.data(200, Call.map("balance", member.get("available_predeposit"),
                    "min_money", param.get("min_money"), "max_money", param.get("max_money")));
        }));

        // A withdrawal to one of the member's cards lowers the balance and is recorded.
        server.on("api/walletRecord/withdraw", Call.signedIn((call, member) -> {
            Map<String, Object> card = store.find("bank_card", "id", call.param("bank_id"));
            if (card == null || !Store.same(card.get("member_id"), member.get("member_id"))) {
                return Call.fail("请选择提现银行卡");
            }
            double amount;
            try {
                amount = Double.parseDouble(call.param("cash_money", "").trim());
            } catch (NumberFormatException e) {
                return Call.fail("请输入正确的提现金额");
            }
            Map<String, Object> param = store.table("withdraw_param").get(0);
            double balance = Store.asDouble(member.get("available_predeposit"));
            if (amount > balance) {
                return Call.fail("余额不足");
            }
            if (amount < Store.asDouble(param.get("min_money"))) {
                return Call.fail("单笔提现不能少于" + param.get("min_money") + "元");
            }
            if (amount > Store.asDouble(param.get("max_money"))) {
                return Call.fail("单笔提现不能超过" + param.get("max_money") + "元");
            }
            member.put("available_predeposit", OrderApi.money(balance - amount));
            Map<String, Object> record = store.insert("withdraw", "id", Call.map(
                    "member_id", member.get("member_id"), "bank_id", card.get("id"), "cash_money", OrderApi.money(amount),
                    "card_name", card.get("card_name"), "card_number", card.get("card_number"),
                    "time", now(), "content", "提现申请已提交，预计1-3个工作日到账"));
            return Call.data(200, record);
        }));

        // The member's withdrawals, newest first.
        server.on("api/walletRecord/record", Call.signedIn((call, member) -> {
            List<Map<String, Object>> rows = new ArrayList<>(store.where("withdraw", "member_id", member.get("member_id")));
            Collections.reverse(rows);
            return Call.data(200, Call.map("list", rows));
        }));
    }

    private static String now() {
        return OrderApi.time(OrderApi.now());
    }
}
