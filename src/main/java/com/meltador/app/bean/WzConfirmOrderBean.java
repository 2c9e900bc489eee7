/*
 * Maps the reply for a violation order: the outer bean holds code, message and a DataBean, which
 * holds the order number and the list of documents to upload. DataBean and FilesBean are
 * Serializable and have setters, so they can travel as an extra and be edited, while the outer
 * bean is neither, so callers pass getData() rather than the whole reply.
 */
package com.meltador.app.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A violation order waiting for its documents.
 */
public class WzConfirmOrderBean {
    private int code;
    private String message;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * The order number and the documents to upload.
     */
    public static class DataBean implements Serializable {
        private String orderno;
        /**
         * The field is typed as List, so serializing works only if the list object is itself
         * serializable, as ArrayList is.
         */
        private List<FilesBean> files;

        public String getOrderno() {
            return orderno;
        }

        public void setOrderno(String orderno) {
            this.orderno = orderno;
        }

        public List<FilesBean> getFiles() {
            return files;
        }

        public void setFiles(List<FilesBean> files) {
            // Replaces the list reference; later getFiles calls return the new list, not a copy.
            this.files = files;
        }

        /**
         * One document: its key and its label.
         */
        public static class FilesBean implements Serializable {
            private String key_name;
            private String key_val;

            public String getKey_name() {
                return key_name;
            }

            public void setKey_name(String key_name) {
                this.key_name = key_name;
            }

            public String getKey_val() {
                return key_val;
            }

            public void setKey_val(String key_val) {
                this.key_val = key_val;
            }
        }
    }
}
