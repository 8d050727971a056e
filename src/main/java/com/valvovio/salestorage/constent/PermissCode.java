/*
 * Holds the permission codes as public static String constants, with no state or methods, so each
 * code is read directly by name. Every value is a digit string of four, six or eight characters,
 * and no two constants share a value.
 */
package com.valvovio.salestorage.constent;

/**
 * 类描述：权限编码
 */

public class PermissCode {

    /**
     * CBTJD, BSD, BYD, QTRKD, QTCKD, TJDBD and BJDBD together fill 201701 to 201707, but they are
     * declared out of numeric order.
     */
    public static final String CBTJD="201707";
    public static final String BSD="201701";
    public static final String BYD="201702";
    public static final String JHD="2004";
    public static final String JHTHD="2005";
    public static final String YHZH="1010";
    public static final String TJDBD="201705";
    // acton 现金费用单
    public static final String XJFYD="201901";
    public static final String YBFYD="201902";
    // acton 其他入库单
    public static final String QTRKD="201703";
    // acton 采购单据
    public static final String CGDJ="2001";
    // acton 其他出库单
    public static final String QTCKD="201704";
    // acton 往来单位
    public static final String WLDW="1003";
    // acton 仓库信息
    public static final String CKXX="1004";
    // acton 部门信息
    public static final String BMXX="1005";
    // acton 费用类型
    public static final String FYLX="1012";
    /**
     * Six eight-digit codes, 20190701 to 20190706, sit on this line and the five constants after
     * it, and all of them start with the same six digits 201907.
     */
    public static final String ZJJS="20190706";
    // acton 应付款
    public static final String YFKZJ="20190703";
    // acton 应收款
    public static final String YSKZJ="20190701";
    public static final String ZJZJ="20190705";
    // acton 应收款减少
    public static final String YSKJS="20190702";
    // acton 应付款减少
    public static final String YFKJS="20190704";
    // acton 销售单
    public static final String XSD ="2009";
    // acton 销售订单
    public static final String XSDD ="2008";
    public static final String FKD ="2007";
    public static final String CGBB ="300301";
    /**
     * KCBB (300501) and PDD (300512) share their first four digits but are distinct values.
     */
    public static final String KCBB ="300501";
    // acton 单位余收余付
    public static final String DWYSYF ="300601";
    // acton 盘点单
    public static final String PDD ="300512";
    public static final String SPXX ="1001";
    public static final String ZYXX ="1002";
    public static final String SKD="2012";
    // acton  收入类型
    public static final String SRLX="1011";
    // acton 其他收入单
    public static final String  QTSRD="201903";
    // acton 销售退货单
    public static final String  XSTHD="2010";
    public static final String  DZD="300605";
    public static final String  TXCXZZ="201904";

    public static final String  ZSD="2025";
    public static final String  HZD="2024";
    public static final String  JHDD="2003";
    public static final String  BJDBD="201706";
    /**
     * ZJZKFX and LRBB hold the consecutive values 300707 and 300708.
     */
    public static final String  ZJZKFX="300707";
    // acton 利润表
    public static final String  LRBB="300708";
    // acton 销售报表
    public static final String  XSBB="30040601";
}
