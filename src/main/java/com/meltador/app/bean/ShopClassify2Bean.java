/*
 * Maps the three-level category reply: class_list holds the top level, each top entry holds
 * ChildrenBeanX entries, and each of those holds ChildrenBean leaves with their own image. Only
 * the top level has select and a setter for its label, so a screen can mark which top category is
 * chosen and rewrite its text while the lower two levels stay read-only. The getters hand back the
 * lists they hold, not copies, so a caller that edits a returned list edits the bean itself.
 */
package com.meltador.app.bean;

import java.util.List;

/** The goods categories, three levels deep (api/Goodsclass/index). */
public class ShopClassify2Bean {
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
        private List<ClassListBean> class_list;

        public List<ClassListBean> getClass_list() {
            return class_list;
        }

        public static class ClassListBean {
            private int id;
            private String value;
            private String image;
            /**
             * Marks the chosen top category; the two lower levels carry no such flag, so any
             * choice below the top level is kept somewhere else.
             */
            private boolean select;
            private List<ChildrenBeanX> children;

            public int getId() {
                return id;
            }

            public String getValue() {
                return value;
            }

            /**
             * Overwrites the label held here only, so later getValue calls on this entry return
             * the new text.
             */
            public void setValue(String value) {
                this.value = value;
            }

            public String getImage() {
                return image;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }

            public List<ChildrenBeanX> getChildren() {
                return children;
            }

            /**
             * The middle level; it has no image of its own, only a label, an id and its leaves.
             */
            public static class ChildrenBeanX {
                private int id;
                private String value;
                private List<ChildrenBean> children;

                public int getId() {
                    return id;
                }

                public String getValue() {
                    return value;
                }

                public List<ChildrenBean> getChildren() {
                    return children;
                }

                public static class ChildrenBean {
                    private int id;
                    private String value;
                    private String image;

                    public int getId() {
                        return id;
                    }

                    public String getValue() {
                        return value;
                    }

                    public String getImage() {
                        return image;
                    }
                }
            }
        }
    }
}
