/*
 * Holds one stock row as five string fields and three doubles (Qty, warndown, warnup), each
 * reached through a plain getter and setter with no validation or cross-checks.
 */
package com.valvovio.salestorage.bean;

public class kCSXXXWarnListBean {

        /**
         * The five string fields stay null until set, and nothing requires any of them to be
         * filled.
         */
        private String sp_spbh;
        private String sp_spqm;
        private String sp_gg;
        private String sp_xh;
        private String sp_jbdw;
        private double Qty;
        /**
         * warndown and warnup are stored independently, so nothing enforces an order between them
         * or against Qty. A new instance reads 0.0 for all three doubles.
         */
        private double warndown;
        private double warnup;

        public double getWarnup() {
            return warnup;
        }

        public void setWarnup(double warnup) {
            this.warnup = warnup;
        }

        public String getSp_spbh() {
            return sp_spbh;
        }

        public void setSp_spbh(String sp_spbh) {
            this.sp_spbh = sp_spbh;
        }

        public String getSp_spqm() {
            return sp_spqm;
        }

        public void setSp_spqm(String sp_spqm) {
            this.sp_spqm = sp_spqm;
        }

        public String getSp_gg() {
            return sp_gg;
        }

        public void setSp_gg(String sp_gg) {
            this.sp_gg = sp_gg;
        }

        public String getSp_xh() {
            return sp_xh;
        }

        public void setSp_xh(String sp_xh) {
            this.sp_xh = sp_xh;
        }

        public String getSp_jbdw() {
            return sp_jbdw;
        }

        public void setSp_jbdw(String sp_jbdw) {
            this.sp_jbdw = sp_jbdw;
        }

        public double getWarndown() {
            return warndown;
        }

        public void setWarndown(double warndown) {
            this.warndown = warndown;
        }

        public double getQty() {
            return Qty;
        }

        public void setQty(int Qty) {
            this.Qty = Qty;
        }
}
