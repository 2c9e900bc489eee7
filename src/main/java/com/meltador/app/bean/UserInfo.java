/*
 * Maps the member profile reply: result holds member_info, and member_info holds identity, contact
 * and settings fields, counters, and a nested WxInfoBean carrying the linked WeChat nickname.
 * Several coded values (level, auth state, bind flag, signin streak, birthday) stay Strings while
 * the counters are ints, so callers parse or compare text with equals before they test them. The
 * fields have getters only; nothing in this class sets them.
 */
package com.meltador.app.bean;

/**
 * The member's profile (api/Member/index): counts, points and the settings the mine tab, the
 * profile screen and the sign-in calendar show.
 */
public class UserInfo {
    private int code;
    private String message;
    private ResultBean result;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private MemberInfoBean member_info;

        public MemberInfoBean getMember_info() {
            return member_info;
        }

        public static class MemberInfoBean {
            private String member_id;
            private String member_name;
            private String member_nickname;
            private String member_avatar;
            private int member_sex;
            private String member_mobile;
            private String member_mobilebind;
            private String member_birthday;
            private String member_auth_state;
            private String member_wxopenid;
            /**
             * Its type, WxInfoBean, is declared beside MemberInfoBean in ResultBean, not inside
             * it.
             */
            private WxInfoBean member_wxinfo_info;
            private String level;
            private int member_points;
            private String member_signin_days_series;
            private int browse_shop;
            private String site_tel;
            /**
             * The order counts, one per stage (unpaid, unshipped, not received, not reviewed,
             * refund), are separate ints, so a total badge is their sum, e.g. 2 + 1 + 0 + 3 + 0
             * gives 6.
             */
            private int order_nopay_count;
            private int order_noship_count;
            private int order_noreceipt_count;
            private int order_noeval_count;
            private int order_refund_count;
            /**
             * Collect, focus and foot totals are plain counts, ready to show without parsing.
             */
            private int collect_total;
            private int focus_total;
            private int foot_total;

            public String getMember_id() {
                return member_id;
            }

            public String getMember_name() {
                return member_name;
            }

            public String getMember_nickname() {
                return member_nickname;
            }

            public String getMember_avatar() {
                return member_avatar;
            }

            public int getMember_sex() {
                return member_sex;
            }

            public String getMember_mobile() {
                return member_mobile;
            }

            /** "0" while no phone is bound. */
            public String getMember_mobilebind() {
                // Held as text, so test it with "0".equals(...) rather than an int comparison.
                return member_mobilebind;
            }

            /** Seconds since the epoch, or null when not set. */
            public String getMember_birthday() {
                // Date counts milliseconds, so parse the text to a long and multiply by 1000
                // first; check for null before parsing, as Long.parseLong(null) throws
                // NumberFormatException.
                return member_birthday;
            }

            /** 0 not verified, 1 under review, 2 refused, 3 verified. */
            public String getMember_auth_state() {
                // Held as a String, so compare with equals, e.g. "3".equals(state) for verified.
                return member_auth_state;
            }

            public String getMember_wxopenid() {
                return member_wxopenid;
            }

            public WxInfoBean getMember_wxinfo_info() {
                return member_wxinfo_info;
            }

            /** "1" for an ordinary member, higher for a VIP. */
            public String getLevel() {
                // Parse before comparing, since as text "10" sorts before "2".
                return level;
            }

            public int getMember_points() {
                return member_points;
            }

            /** Days signed in a row, as text. */
            public String getMember_signin_days_series() {
                // Parse before arithmetic: as text, "5" + 1 gives "51", not 6.
                return member_signin_days_series;
            }

            /** 1 once the member has looked round the shop today. */
            public int getBrowse_shop() {
                return browse_shop;
            }

            public String getSite_tel() {
                return site_tel;
            }

            public int getOrder_nopay_count() {
                return order_nopay_count;
            }

            public int getOrder_noship_count() {
                return order_noship_count;
            }

            public int getOrder_noreceipt_count() {
                return order_noreceipt_count;
            }

            public int getOrder_noeval_count() {
                return order_noeval_count;
            }

            public int getOrder_refund_count() {
                return order_refund_count;
            }

            public int getCollect_total() {
                return collect_total;
            }

            public int getFocus_total() {
                return focus_total;
            }

            public int getFoot_total() {
                return foot_total;
            }
        }

        public static class WxInfoBean {
            private String nickname;

            public String getNickname() {
                return nickname;
            }
        }
    }
}
