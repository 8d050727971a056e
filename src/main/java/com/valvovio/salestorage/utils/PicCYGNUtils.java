/*
 * Chooses a background image for a function entry from its string id and sets it as a mipmap
 * resource on the given ImageView. setPic holds all of the behaviour in one chain of exact string
 * comparisons. The chain is grouped under basic data, sales, purchasing, inventory, finance and
 * other functions, and maps each known id to one drawable. Nothing is cached or stored, so callers
 * pass the id and the view on every call.
 */
package com.valvovio.salestorage.utils;

import android.widget.ImageView;

import com.valvovio.salestorage.R;

/**
 * Holds only a static method and no fields, so calls made for different views do not affect one
 * another.
 */
public class PicCYGNUtils {


    /**
     * mid must not be null, because mid.equals is called on it directly and a null id throws
     * NullPointerException before any image is set. An id that matches no branch leaves the view's
     * current image as it is. A reused view therefore keeps whatever picture it showed before,
     * unless the caller clears it first.
     */
    public static void setPic(String mid, ImageView imageView) {
        // The comparison is exact and case-sensitive with no trimming, so " 1001" or "01001" falls
        // through and nothing changes. Every id in the chain is distinct, so branch order does not
        // affect the outcome. Some ids share one drawable: the sales return id 2010 and the
        // purchase return id 2005 both set bg_xsgl_xsthd, so changing that resource changes both
        // entries. Ids range from four to eight digits and must be passed in full, such as
        // "30040601" for the sales report.
        if (mid.equals("1001")) {
            //商品信息
            imageView.setImageResource(R.mipmap.bg_jczl_spxx);
        } else if (mid.equals("1002")) {
            //职员信息
            imageView.setImageResource(R.mipmap.bg_jczl_zyxx);
        } else if (mid.equals("1003")) {
            //往来单位信息
            imageView.setImageResource(R.mipmap.bg_jczl_wldwxx);
        } else if (mid.equals("1004")) {
            //仓库信息
            imageView.setImageResource(R.mipmap.bg_jczl_ckxx);
        } else if (mid.equals("1005")) {
            //部门信息
            imageView.setImageResource(R.mipmap.bg_jczl_bmxx);
        } else if (mid.equals("1010")) {
            //银行账户信息
            imageView.setImageResource(R.mipmap.bg_jczl_yhzh);
        } else if (mid.equals("1011")) {
            //收入类型信息
            imageView.setImageResource(R.mipmap.bg_jczl_srlx);
        } else if (mid.equals("1012")) {
            //费用类型信息
            imageView.setImageResource(R.mipmap.bg_jczl_fylx);
        }
        //销售管理
        else if (mid.equals("2008")) {
            //销售订单
            imageView.setImageResource(R.mipmap.bg_xsgl_xsdd);
        } else if (mid.equals("2009")) {
            //销售单
            imageView.setImageResource(R.mipmap.bg_xsgl_xsd);
        } else if (mid.equals("2010")) {
            //销售退货单
            imageView.setImageResource(R.mipmap.bg_xsgl_xsthd);
        } else if (mid.equals("2025")) {
            //直销单
            imageView.setImageResource(R.mipmap.bg_xsgl_zsd);
        } else if (mid.equals("30040601")) {
            //销售报表
            imageView.setImageResource(R.mipmap.bg_xsgl_xsbb);
        }
        //采购管理
        else if (mid.equals("2003")) {
            //进货订单
            imageView.setImageResource(R.mipmap.bg_cggl_jhdd);
        } else if (mid.equals("2004")) {
            //进货单
            imageView.setImageResource(R.mipmap.bg_xsgl_xsjhd);
        } else if (mid.equals("2005")) {
            //进货退货单
            imageView.setImageResource(R.mipmap.bg_xsgl_xsthd);
        } else if (mid.equals("2024")) {
            //到货单
            imageView.setImageResource(R.mipmap.bg_cggl_hzd);
        } else if (mid.equals("300301")) {
            //采购报表
            imageView.setImageResource(R.mipmap.bg_cggl_cgbb);
        }
        //库存管理
        else if (mid.equals("201701")) {
            //报损单
            imageView.setImageResource(R.mipmap.bg_kcgl_bsd);
        } else if (mid.equals("201702")) {
            //报溢单
            imageView.setImageResource(R.mipmap.bg_kcgl_byd);
        } else if (mid.equals("201703")) {
            //其他入库单
            imageView.setImageResource(R.mipmap.bg_kcgl_qtrkd);
        } else if (mid.equals("201704")) {
            //其他出库单
            imageView.setImageResource(R.mipmap.bg_kcgl_qtckd);
        } else if (mid.equals("201705")) {
            //调价单
            imageView.setImageResource(R.mipmap.bg_kcgl_tjdbd);
        } else if (mid.equals("201706")) {
            //调拨单
            imageView.setImageResource(R.mipmap.bg_kcgl_bjdbd);
        } else if (mid.equals("201707")) {
            //组装拆卸单
            imageView.setImageResource(R.mipmap.bg_kcgl_cptjd);
        } else if (mid.equals("300512")) {
            //盘点单
            imageView.setImageResource(R.mipmap.bg_kcgl_pdd);
        } else if (mid.equals("300501")) {
            //库存报表
            imageView.setImageResource(R.mipmap.bg_kcgl_kcbb);
        }
        //财务管理
        else if (mid.equals("2012")) {
            //收款单
            imageView.setImageResource(R.mipmap.bg_cwgl_skd);
        } else if (mid.equals("2007")) {
            //付款单
            imageView.setImageResource(R.mipmap.bg_cwgl_fkd);
        } else if (mid.equals("201901")) {
            //现金费用单
            imageView.setImageResource(R.mipmap.bg_cwgl_xjfyd);
        } else if (mid.equals("201902")) {
            //银行费用单
            imageView.setImageResource(R.mipmap.bg_cwgl_ybfyd);
        } else if (mid.equals("201903")) {
            //其他收入单
            imageView.setImageResource(R.mipmap.bg_cwgl_qtsrd);
        } else if (mid.equals("201904")) {
            //银行提现存现单
            imageView.setImageResource(R.mipmap.bg_cwgl_txcxzz);
        } else if (mid.equals("20190701")) {
            //应收账增减
            imageView.setImageResource(R.mipmap.bg_cwgl_yskzj);
        } else if (mid.equals("20190702")) {
            //应收账结算
            imageView.setImageResource(R.mipmap.bg_cwgl_yskjs);
        } else if (mid.equals("20190703")) {
            //应付账增减
            imageView.setImageResource(R.mipmap.bg_cwgl_yfkzj);
        } else if (mid.equals("20190704")) {
            //应付账结算
            imageView.setImageResource(R.mipmap.bg_cwgl_yfkjs);
        } else if (mid.equals("20190705")) {
            //资金增减
            imageView.setImageResource(R.mipmap.bg_cwgl_zjzj);
        } else if (mid.equals("20190706")) {
            //资金结算
            imageView.setImageResource(R.mipmap.bg_cwgl_zjjs);
        } else if (mid.equals("300601")) {
            //单位应收应付
            imageView.setImageResource(R.mipmap.bg_cwgl_dwysyf);
        } else if (mid.equals("300707")) {
            //资金周转分析
            imageView.setImageResource(R.mipmap.bg_cwgl_zjzkfx);
        } else if (mid.equals("300708")) {
            //利润报表
            imageView.setImageResource(R.mipmap.bg_cwgl_lrbb);
        } else if (mid.equals("300605")) {
            //对账单
            imageView.setImageResource(R.mipmap.bg_cwgl_dzd);
        }
        //其他功能
        else if (mid.equals("2001")) {
            //仓股登记
            imageView.setImageResource(R.mipmap.bg_qtgn_cgdj);
        }
    }
}
