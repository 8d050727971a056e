/*
 * Holds a flat record of int values, each in a private field with one plain getter and one setter
 * and no logic between them. The names fall into groups by prefix (xsgl_, cggl_, kcgl_, cwgl_,
 * jczl_, basedata_, qtgn_) plus an unprefixed block, and into families by suffix (_savegz,
 * _savecg, _savedy, _add, _edit, _delete, _save). No method reads one field to decide another, so
 * the object keeps no rule linking any two values; the code that calls the setters sets each one
 * and the code that calls the getters decides what it means. Java zero-initialises int fields and
 * no constructor is declared, so any value never set reads back as 0.
 */
package com.valvovio.salestorage.bean;

/**
 * No constructor is declared, so only the implicit public no-argument one exists and a new
 * instance has every value at 0. Nothing overrides equals, hashCode or toString, so two instances
 * holding identical values are still unequal under equals and print only the class name and a
 * hash. Copying one instance into another means pairing each getter with its setter by hand. The
 * fields are plain, unsynchronised ints; if one instance is written on one thread and read on
 * another, the callers must arrange visibility themselves.
 */
public class JxcPurviewInfoBean {

	//销售单据
	private int xsd; //开单权限
	private int xsd_savegz; //挂账权限
	private int xsd_savecg; //草稿权限
	
	/**
	 * The three values of a triple are separate ints. No setter here clears or forces a companion,
	 * so xsthd_savegz can hold a nonzero value while xsthd is 0. A caller that checks a suffix
	 * value without also checking its base gets only what was stored in that one field.
	 */
	private int xsthd; //开单权限
	private int xsthd_savegz; //挂账权限
	private int xsthd_savecg; //草稿权限
	
	private int jhd; //开单权限
	private int jhd_savegz; //挂账权限
	private int jhd_savecg; //草稿权限
	
	private int jhthd; //开单权限
	private int jhthd_savegz; //挂账权限
	private int jhthd_savecg; //草稿权限
	
	/**
	 * skd and fkd have prefixed counterparts, cwgl_skd and cwgl_fkd, each with its own field.
	 * Setting skd leaves cwgl_skd unchanged, and the reverse holds as well, because nothing here
	 * copies one into the other. A reader must pick the one it means by name.
	 */
	private int skd;
	private int skd_savegz;
	private int skd_savecg;
	
	private int fkd;
	private int fkd_savegz;
	private int fkd_savecg;
	
	/**
	 * xjfyd and ybfyd follow the same two-companion shape as the blocks above. They also have
	 * separately stored prefixed twins, cwgl_xjfyd and cwgl_ybfyd, which carry a third companion,
	 * _savedy, that these lack.
	 */
	private int xjfyd;
	private int xjfyd_savegz;
	private int xjfyd_savecg;
	
	private int ybfyd;
	private int ybfyd_savegz;
	private int ybfyd_savecg;
	
	/**
	 * From cbck through djcgbb each name stands alone with no suffix companions. Three of them
	 * have prefixed twins with their own storage: xsbb and xsgl_xsbb, cgbb and cggl_cgbb, lrbb and
	 * cwgl_lrbb. Changing one of a pair does not touch the other.
	 */
	private int cbck;//成本查看
	private int xsbb;
	private int cgbb;
	private int kczkbb;
	private int jyzkfxbb;
	private int lrbb;
	private int dwysyfbb;
	private int djcgbb;
	
	/**
	 * These four names reappear under a prefix as xsgl_spxsphb, xsgl_khxsphb, cggl_spjhphb and
	 * cggl_dwjhphb. Each copy is its own int, so an instance can hold different values for the two
	 * spellings.
	 */
	private int spxsphb;
	private int khxsphb;
	private int spjhphb;
	private int dwjhphb;
	
	private int ldsyxxgjg;
	
	/**
	 * Each basedata_ name (product, wldw, employee) carries a base value plus _add, _edit and
	 * _delete, the same three suffixes the jczl_ group uses for ckxx, bmxx, yhzh, srlx and fylx.
	 * basedata_wldw and jczl_wldw are separate fields. jczl_wldw has no _add, _edit or _delete of
	 * its own, so those three exist only under the basedata_ spelling.
	 */
	private int basedata_product;
	private int basedata_product_add;
	private int basedata_product_edit;
	private int basedata_product_delete;
	private int basedata_wldw;
	private int basedata_wldw_add;
	private int basedata_wldw_edit;
	private int basedata_wldw_delete;
	private int basedata_employee;
	private int basedata_employee_add;
	private int basedata_employee_edit;
	private int basedata_employee_delete;
	
	/**
	 * pdd uses the suffixes _save and _delete, a different set from the _savegz/_savecg/_savedy
	 * families elsewhere. kcgl_pdd is a separate field whose companions are _delete and _savegz
	 * instead. Code that handles both spellings has to use each one's own suffix names.
	 */
	private int coverimage;
	private int pdd;
	private int pdd_save;
	private int pdd_delete;
	
	/**
	 * djcg_delete is a lone _delete value. There is no djcg base field; the related-looking djcgbb
	 * above is a distinct name with its own getter and setter.
	 */
	private int djcg_delete;
	
	/**
	 * dzd and cwgl_dzd are two separately stored values under two property names, so setting one
	 * leaves the other at whatever it held, 0 if never set.
	 */
	private int zd_jsr;
	private int dzd;
	private int sp_image_share;
	
	/**
	 * These four standalone values have no suffix companions. Their accessors are the first ones
	 * declared below, ahead of fields declared earlier. Java binds accessors by name, not by
	 * position, so the order of declarations has no effect.
	 */
	private int dj_fz;
	private int dj_cgfz;
	private int djhczf;
	private int djspxz;
	
	/**
	 * Each of the four xsgl_ documents (xsdd, xsd, xsthd, zsd) gets _savegz, _savecg and _savedy.
	 * That gives a regular 4×3 grid of suffix fields, which cggl_ below mirrors with jhdd, jhd,
	 * jhthd and hzd. Code that loops over document names and suffixes to build property names
	 * relies on every cell of this grid existing, so adding a document here means adding all three
	 * suffix fields and their accessors.
	 */
	private int xsgl_xsdd;	//销售订单
	private int xsgl_xsd;	//销售单
	private int xsgl_xsthd;	//销售退货单
	private int xsgl_zsd;
	private int xsgl_xsdd_savegz;//销售订单挂账
	private int xsgl_xsdd_savecg;
	private int xsgl_xsdd_savedy;//销售订单打印
	private int xsgl_xsd_savegz;
	private int xsgl_xsd_savecg;
	private int xsgl_xsd_savedy;
	private int xsgl_xsthd_savegz;
	private int xsgl_xsthd_savecg;
	private int xsgl_xsthd_savedy;
	private int xsgl_zsd_savegz;
	private int xsgl_zsd_savecg;
	private int xsgl_zsd_savedy;
 
	/**
	 * xsgl_xsbb has no suffix companions, unlike the document values declared just above it.
	 */
	private int xsgl_xsbb;	//销售报表
	
	/**
	 * The xsgl_ ranking and summary values are single ints with no suffix companions. The first
	 * two match the unprefixed spxsphb and khxsphb by suffix but are stored apart from them.
	 */
	private int xsgl_spxsphb;
	private int xsgl_khxsphb;
	private int xsgl_zyxsphb;
	private int xsgl_bmxsphb;
	private int xsgl_ckxsphb;
	private int xsgl_xsmxhzb;
	
	/**
	 * cggl_cgbb is declared among the document values but, unlike cggl_jhdd, cggl_jhd, cggl_jhthd
	 * and cggl_hzd, it has no _savegz/_savecg/_savedy companions. A loop that appends those
	 * suffixes to every cggl_ name declared here will find no property for cggl_cgbb_savegz or the
	 * other two.
	 */
	private int cggl_jhdd;	//进货订单
	private int cggl_jhd;	//进货单
	private int cggl_jhthd;	//进货退货单
	private int cggl_hzd;
	private int cggl_cgbb;	//采购报表
	private int cggl_jhdd_savegz;
	private int cggl_jhdd_savecg;
	private int cggl_jhdd_savedy;
	private int cggl_jhd_savegz;
	private int cggl_jhd_savecg;
	private int cggl_jhd_savedy;
	private int cggl_jhthd_savegz;
	private int cggl_jhthd_savecg;
	private int cggl_jhthd_savedy;
	private int cggl_hzd_savegz;
	private int cggl_hzd_savecg;
	private int cggl_hzd_savedy;
	
	/**
	 * These cggl_ ranking values stand alone. Two of them share suffixes with the unprefixed
	 * spjhphb and dwjhphb but are stored separately.
	 */
	private int cggl_spjhphb;
	private int cggl_dwjhphb;
	private int cggl_zyjhphb;
	private int cggl_ckjhphb;
	private int cggl_bmjhphb;
	private int cggl_jhmxhzb;
		
	/**
	 * kcgl_bsd, kcgl_byd, kcgl_qtrkd, kcgl_qtckd, kcgl_tjdbd, kcgl_bjdbd and kcgl_cbdjd each get
	 * the full _savegz/_savecg/_savedy trio below. kcgl_pdd and kcgl_kcbb break that pattern:
	 * kcgl_pdd has only _delete and _savegz, and kcgl_kcbb has no companions at all.
	 */
	private int kcgl_bsd;	//报损单
	private int kcgl_byd;	//报溢单
	private int kcgl_qtrkd;	//其他入库单
	private int kcgl_qtckd;	//其他出库单
	private int kcgl_tjdbd;
	private int kcgl_bjdbd;
	private int kcgl_cbdjd;	//成本单价调整单
	//盘点单
	private int kcgl_pdd;	//盘点单
	private int kcgl_kcbb;	//库存报表
	/**
	 * The suffix fields follow the same order as their base documents, three at a time. That makes
	 * a missing member of a trio easy to spot when a new kcgl_ document is added.
	 */
	private int kcgl_bsd_savegz;
	private int kcgl_bsd_savecg;
	private int kcgl_bsd_savedy;
	private int kcgl_byd_savegz;
	private int kcgl_byd_savecg;
	private int kcgl_byd_savedy;
	private int kcgl_qtrkd_savegz;
	private int kcgl_qtrkd_savecg;
	private int kcgl_qtrkd_savedy;
	private int kcgl_qtckd_savegz;
	private int kcgl_qtckd_savecg;
	private int kcgl_qtckd_savedy;
	private int kcgl_tjdbd_savegz;
	private int kcgl_tjdbd_savecg;
	private int kcgl_tjdbd_savedy;
	private int kcgl_bjdbd_savegz;
	private int kcgl_bjdbd_savecg;
	private int kcgl_bjdbd_savedy;
	private int kcgl_cbdjd_savegz;
	private int kcgl_cbdjd_savecg;
	private int kcgl_cbdjd_savedy;
	/**
	 * kcgl_pdd is the only kcgl_ document that carries a _delete value. It has no _savecg or
	 * _savedy field, so a name such as kcgl_pdd_savecg resolves to no getter.
	 */
	private int kcgl_pdd_delete;//盘点单删除
	private int kcgl_pdd_savegz;
	
	//财务管理
	private int cwgl_skd;	//收款单
	/**
	 * Of the cwgl_ values, skd through zjjs each have the full _savegz/_savecg/_savedy trio
	 * declared further down. cwgl_dwysyf, cwgl_zjzkfx, cwgl_lrbb and cwgl_dzd have no companions.
	 */
	private int cwgl_fkd;	//付款单
	private int cwgl_xjfyd;	//现金费用单
	private int cwgl_ybfyd;
	private int cwgl_qtsrd;	//其他收入单
	private int cwgl_txcxzz;
	private int cwgl_yskzj;
	private int cwgl_yskjs;
	private int cwgl_yfkzj;
	private int cwgl_yfkjs;
	private int cwgl_zjzj;
	private int cwgl_zjjs;
	/**
	 * These last four cwgl_ values are single ints. cwgl_lrbb and cwgl_dzd have unprefixed twins,
	 * lrbb and dzd, held in separate fields.
	 */
	private int cwgl_dwysyf;
	private int cwgl_zjzkfx;
	private int cwgl_lrbb;	//利润
	private int cwgl_dzd;
	
	/**
	 * The suffix trios here cover twelve cwgl_ documents in the same order as their bases above.
	 * Adding a cwgl_ document means adding its three fields and six accessors to keep the pattern
	 * whole.
	 */
	private int cwgl_skd_savegz;
	private int cwgl_skd_savecg;
	private int cwgl_skd_savedy;
	private int cwgl_fkd_savegz;
	private int cwgl_fkd_savecg;
	private int cwgl_fkd_savedy;
	private int cwgl_xjfyd_savegz;
	private int cwgl_xjfyd_savecg;
	private int cwgl_xjfyd_savedy;
	private int cwgl_ybfyd_savegz;
	private int cwgl_ybfyd_savecg;
	private int cwgl_ybfyd_savedy;
	private int cwgl_qtsrd_savegz;
	private int cwgl_qtsrd_savecg;
	private int cwgl_qtsrd_savedy;
	private int cwgl_txcxzz_savegz;
	private int cwgl_txcxzz_savecg;
	private int cwgl_txcxzz_savedy;
	private int cwgl_yskzj_savegz;
	private int cwgl_yskzj_savecg;
	private int cwgl_yskzj_savedy;
	private int cwgl_yskjs_savegz;
	private int cwgl_yskjs_savecg;
	private int cwgl_yskjs_savedy;
	private int cwgl_yfkzj_savegz;
	private int cwgl_yfkzj_savecg;
	private int cwgl_yfkzj_savedy;
	private int cwgl_yfkjs_savegz;
	private int cwgl_yfkjs_savecg;
	private int cwgl_yfkjs_savedy;
	private int cwgl_zjzj_savegz;
	private int cwgl_zjzj_savecg;
	private int cwgl_zjzj_savedy;
	private int cwgl_zjjs_savegz;
	private int cwgl_zjjs_savecg;
	private int cwgl_zjjs_savedy;
	
	//其他功能
	private int qtgn_ywcg;
	/**
	 * qtgn_ywcg_delete is the only companion of qtgn_ywcg; there is no save-style suffix in this
	 * group.
	 */
	private int qtgn_ywcg_delete; //删除

	//基础
	private int jczl_spxx; //商品资料
	/**
	 * jczl_spxx, jczl_zyxx and jczl_wldw have no _add, _edit or _delete companions here. The other
	 * five jczl_ bases each have all three, declared right after them.
	 */
	private int jczl_zyxx; //职员资料
	private int jczl_wldw; //往来单位
	private int jczl_ckxx; //仓库资料
	private int jczl_bmxx; //部门资料
	private int jczl_yhzh; //银行账号
	private int jczl_srlx; //收入类型
	private int jczl_fylx; //费用类型
	/**
	 * Each add, edit and delete value is independent of its base. For example, jczl_ckxx can be 0
	 * while jczl_ckxx_delete is nonzero, because no setter here relates the two.
	 */
	private int jczl_ckxx_add; //仓库新增
	private int jczl_ckxx_edit; //仓库修改
	private int jczl_ckxx_delete; //仓库删除
	private int jczl_bmxx_add; //部门新增
	private int jczl_bmxx_edit; //部门修改
	private int jczl_bmxx_delete; //部门删除
	private int jczl_yhzh_add; //银行新增
	private int jczl_yhzh_edit; //银行修改
	private int jczl_yhzh_delete; //银行删除
	private int jczl_srlx_add; //收入新增
	private int jczl_srlx_edit; //收入修改
	private int jczl_srlx_delete; //收入删除
	private int jczl_fylx_add; //费用新增
	private int jczl_fylx_edit; //费用修改
	private int jczl_fylx_delete; //费用删除
	
	/**
	 * ccsxbj and ccxxbj are a lone pair with no companions. Nothing here compares them or keeps
	 * one above the other.
	 */
	private int ccsxbj;
	private int ccxxbj;

	/**
	 * jxcbdb is the last field and stands alone. Like every field here it has a getter and setter
	 * pair at the bottom of the class.
	 */
	private int jxcbdb;

	/**
	 * JavaBeans introspection strips "get" and lowercases the first letter, so getDj_fz names the
	 * property "dj_fz" and keeps the underscore. If the first two letters after "get" were both
	 * upper case, the name would be left as is. Keeping one capital followed by lower case keeps
	 * property names equal to the field names.
	 */
	public int getDj_fz() {
		return dj_fz;
	}
	/**
	 * No setter checks its argument. Any int, including a negative one or Integer.MIN_VALUE, is
	 * stored as given and handed back unchanged by the matching getter.
	 */
	public void setDj_fz(int dj_fz) {
		this.dj_fz = dj_fz;
	}
	public int getDj_cgfz() {
		return dj_cgfz;
	}
	public void setDj_cgfz(int dj_cgfz) {
		this.dj_cgfz = dj_cgfz;
	}
	public int getDjhczf() {
		return djhczf;
	}
	public void setDjhczf(int djhczf) {
		this.djhczf = djhczf;
	}
	public int getCbck() {
		return cbck;
	}
	public void setCbck(int cbck) {
		this.cbck = cbck;
	}
	public int getXsbb() {
		return xsbb;
	}
	public void setXsbb(int xsbb) {
		this.xsbb = xsbb;
	}
	public int getCgbb() {
		return cgbb;
	}
	public void setCgbb(int cgbb) {
		this.cgbb = cgbb;
	}
	public int getKczkbb() {
		return kczkbb;
	}
	public void setKczkbb(int kczkbb) {
		this.kczkbb = kczkbb;
	}
	/**
	 * There are blank lines between this getter and its setter. That spacing, used in much of the
	 * file below, has no effect on how the pair is matched; introspection pairs accessors by name
	 * and type only.
	 */
	public int getDjcgbb() {
		return djcgbb;
	}

	public void setDjcgbb(int djcgbb) {
		this.djcgbb = djcgbb;
	}

	public int getDwysyfbb() {
		return dwysyfbb;
	}
	public void setDwysyfbb(int dwysyfbb) {
		this.dwysyfbb = dwysyfbb;
	}
	public int getLrbb() {
		return lrbb;
	}
	public void setLrbb(int lrbb) {
		this.lrbb = lrbb;
	}

	public int getJyzkfxbb() {
		return jyzkfxbb;
	}
	public void setJyzkfxbb(int jyzkfxbb) {
		this.jyzkfxbb = jyzkfxbb;
	}
	public int getXsd() {
		return xsd;
	}
	public void setXsd(int xsd) {
		this.xsd = xsd;
	}
	public int getXsthd() {
		return xsthd;
	}
	public void setXsthd(int xsthd) {
		this.xsthd = xsthd;
	}
	public int getJhd() {
		return jhd;
	}
	public void setJhd(int jhd) {
		this.jhd = jhd;
	}
	public int getJhthd() {
		return jhthd;
	}
	public void setJhthd(int jhthd) {
		this.jhthd = jhthd;
	}
	public int getSpxsphb() {
		return spxsphb;
	}
	public void setSpxsphb(int spxsphb) {
		this.spxsphb = spxsphb;
	}
	public int getKhxsphb() {
		return khxsphb;
	}
	public void setKhxsphb(int khxsphb) {
		this.khxsphb = khxsphb;
	}
	public int getSpjhphb() {
		return spjhphb;
	}
	public void setSpjhphb(int spjhphb) {
		this.spjhphb = spjhphb;
	}
	public int getDwjhphb() {
		return dwjhphb;
	}
	public void setDwjhphb(int dwjhphb) {
		this.dwjhphb = dwjhphb;
	}
	/**
	 * Introspection finds the property "xsd_savegz" only because this getter returns int and its
	 * setter takes int. If one of the two types changed, the pair would no longer form a single
	 * read-write property.
	 */
	public int getXsd_savegz() {
		return xsd_savegz;
	}
	public void setXsd_savegz(int xsd_savegz) {
		this.xsd_savegz = xsd_savegz;
	}
	public int getXsd_savecg() {
		return xsd_savecg;
	}
	public void setXsd_savecg(int xsd_savecg) {
		this.xsd_savecg = xsd_savecg;
	}
	public int getXsthd_savegz() {
		return xsthd_savegz;
	}
	public void setXsthd_savegz(int xsthd_savegz) {
		this.xsthd_savegz = xsthd_savegz;
	}
	public int getXsthd_savecg() {
		return xsthd_savecg;
	}
	public void setXsthd_savecg(int xsthd_savecg) {
		this.xsthd_savecg = xsthd_savecg;
	}
	public int getJhd_savegz() {
		return jhd_savegz;
	}
	public void setJhd_savegz(int jhd_savegz) {
		this.jhd_savegz = jhd_savegz;
	}
	public int getJhd_savecg() {
		return jhd_savecg;
	}
	public void setJhd_savecg(int jhd_savecg) {
		this.jhd_savecg = jhd_savecg;
	}
	public int getJhthd_savegz() {
		return jhthd_savegz;
	}
	public void setJhthd_savegz(int jhthd_savegz) {
		this.jhthd_savegz = jhthd_savegz;
	}
	public int getJhthd_savecg() {
		return jhthd_savecg;
	}
	public void setJhthd_savecg(int jhthd_savecg) {
		this.jhthd_savecg = jhthd_savecg;
	}
	public int getSkd() {
		return skd;
	}
	public void setSkd(int skd) {
		this.skd = skd;
	}
	public int getSkd_savegz() {
		return skd_savegz;
	}
	public void setSkd_savegz(int skd_savegz) {
		this.skd_savegz = skd_savegz;
	}
	public int getSkd_savecg() {
		return skd_savecg;
	}
	public void setSkd_savecg(int skd_savecg) {
		this.skd_savecg = skd_savecg;
	}
	public int getFkd() {
		return fkd;
	}
	public void setFkd(int fkd) {
		this.fkd = fkd;
	}
	public int getFkd_savegz() {
		return fkd_savegz;
	}
	public void setFkd_savegz(int fkd_savegz) {
		this.fkd_savegz = fkd_savegz;
	}
	public int getFkd_savecg() {
		return fkd_savecg;
	}
	public void setFkd_savecg(int fkd_savecg) {
		this.fkd_savecg = fkd_savecg;
	}
	/**
	 * cggl_cgbb's accessors sit among the unprefixed ones rather than beside the other cggl_
	 * accessors further down. Placement does not matter to Java, but a search by prefix has to
	 * cover the whole class.
	 */
	public int getCggl_cgbb() {
		return cggl_cgbb;
	}
	public void setCggl_cgbb(int cggl_cgbb) {
		this.cggl_cgbb = cggl_cgbb;
	}
	/**
	 * Only qtgn_ywcg's getter and setter appear here; its _delete companion's accessors come much
	 * later in the class.
	 */
	public int getQtgn_ywcg() {
		return qtgn_ywcg;
	}
	public void setQtgn_ywcg(int qtgn_ywcg) {
		this.qtgn_ywcg = qtgn_ywcg;
	}
	/**
	 * The jczl_ accessors run in the same order as the fields, bases first and then add, edit and
	 * delete for each entity. That makes it easy to check that every new jczl_ field has both
	 * accessors.
	 */
	public int getJczl_spxx() {
		return jczl_spxx;
	}
	public void setJczl_spxx(int jczl_spxx) {
		this.jczl_spxx = jczl_spxx;
	}
	public int getJczl_zyxx() {
		return jczl_zyxx;
	}
	public void setJczl_zyxx(int jczl_zyxx) {
		this.jczl_zyxx = jczl_zyxx;
	}
	public int getJczl_wldw() {
		return jczl_wldw;
	}
	public void setJczl_wldw(int jczl_wldw) {
		this.jczl_wldw = jczl_wldw;
	}
	public int getJczl_ckxx() {
		return jczl_ckxx;
	}
	public void setJczl_ckxx(int jczl_ckxx) {
		this.jczl_ckxx = jczl_ckxx;
	}
	public int getJczl_bmxx() {
		return jczl_bmxx;
	}
	public void setJczl_bmxx(int jczl_bmxx) {
		this.jczl_bmxx = jczl_bmxx;
	}
	public int getJczl_yhzh() {
		return jczl_yhzh;
	}
	public void setJczl_yhzh(int jczl_yhzh) {
		this.jczl_yhzh = jczl_yhzh;
	}
	public int getJczl_srlx() {
		return jczl_srlx;
	}
	public void setJczl_srlx(int jczl_srlx) {
		this.jczl_srlx = jczl_srlx;
	}
	public int getJczl_fylx() {
		return jczl_fylx;
	}
	public void setJczl_fylx(int jczl_fylx) {
		this.jczl_fylx = jczl_fylx;
	}
	public int getJczl_ckxx_add() {
		return jczl_ckxx_add;
	}
	public void setJczl_ckxx_add(int jczl_ckxx_add) {
		this.jczl_ckxx_add = jczl_ckxx_add;
	}
	public int getJczl_ckxx_edit() {
		return jczl_ckxx_edit;
	}
	public void setJczl_ckxx_edit(int jczl_ckxx_edit) {
		this.jczl_ckxx_edit = jczl_ckxx_edit;
	}
	public int getJczl_ckxx_delete() {
		return jczl_ckxx_delete;
	}
	public void setJczl_ckxx_delete(int jczl_ckxx_delete) {
		this.jczl_ckxx_delete = jczl_ckxx_delete;
	}
	public int getJczl_bmxx_add() {
		return jczl_bmxx_add;
	}
	public void setJczl_bmxx_add(int jczl_bmxx_add) {
		this.jczl_bmxx_add = jczl_bmxx_add;
	}
	public int getJczl_bmxx_edit() {
		return jczl_bmxx_edit;
	}
	public void setJczl_bmxx_edit(int jczl_bmxx_edit) {
		this.jczl_bmxx_edit = jczl_bmxx_edit;
	}
	public int getJczl_bmxx_delete() {
		return jczl_bmxx_delete;
	}
	public void setJczl_bmxx_delete(int jczl_bmxx_delete) {
		this.jczl_bmxx_delete = jczl_bmxx_delete;
	}
	public int getJczl_yhzh_add() {
		return jczl_yhzh_add;
	}
	public void setJczl_yhzh_add(int jczl_yhzh_add) {
		this.jczl_yhzh_add = jczl_yhzh_add;
	}
	public int getJczl_yhzh_edit() {
		return jczl_yhzh_edit;
	}
	public void setJczl_yhzh_edit(int jczl_yhzh_edit) {
		this.jczl_yhzh_edit = jczl_yhzh_edit;
	}
	public int getJczl_yhzh_delete() {
		return jczl_yhzh_delete;
	}
	public void setJczl_yhzh_delete(int jczl_yhzh_delete) {
		this.jczl_yhzh_delete = jczl_yhzh_delete;
	}
	public int getJczl_srlx_add() {
		return jczl_srlx_add;
	}
	public void setJczl_srlx_add(int jczl_srlx_add) {
		this.jczl_srlx_add = jczl_srlx_add;
	}
	public int getJczl_srlx_edit() {
		return jczl_srlx_edit;
	}
	public void setJczl_srlx_edit(int jczl_srlx_edit) {
		this.jczl_srlx_edit = jczl_srlx_edit;
	}
	public int getJczl_srlx_delete() {
		return jczl_srlx_delete;
	}
	public void setJczl_srlx_delete(int jczl_srlx_delete) {
		this.jczl_srlx_delete = jczl_srlx_delete;
	}
	public int getJczl_fylx_add() {
		return jczl_fylx_add;
	}
	public void setJczl_fylx_add(int jczl_fylx_add) {
		this.jczl_fylx_add = jczl_fylx_add;
	}
	public int getJczl_fylx_edit() {
		return jczl_fylx_edit;
	}
	public void setJczl_fylx_edit(int jczl_fylx_edit) {
		this.jczl_fylx_edit = jczl_fylx_edit;
	}
	public int getJczl_fylx_delete() {
		return jczl_fylx_delete;
	}
	public void setJczl_fylx_delete(int jczl_fylx_delete) {
		this.jczl_fylx_delete = jczl_fylx_delete;
	}
	/**
	 * From here the accessors for the three-suffix families appear grouped by prefix: xsgl_, then
	 * cggl_, kcgl_ and cwgl_. Their base document accessors are declared later, after the
	 * basedata_ block.
	 */
	public int getXsgl_xsdd_savegz() {
		return xsgl_xsdd_savegz;
	}

	public void setXsgl_xsdd_savegz(int xsgl_xsdd_savegz) {
		this.xsgl_xsdd_savegz = xsgl_xsdd_savegz;
	}

	public int getXsgl_xsdd_savecg() {
		return xsgl_xsdd_savecg;
	}

	public void setXsgl_xsdd_savecg(int xsgl_xsdd_savecg) {
		this.xsgl_xsdd_savecg = xsgl_xsdd_savecg;
	}

	public int getXsgl_xsdd_savedy() {
		return xsgl_xsdd_savedy;
	}

	public void setXsgl_xsdd_savedy(int xsgl_xsdd_savedy) {
		this.xsgl_xsdd_savedy = xsgl_xsdd_savedy;
	}

	public int getXsgl_xsd_savegz() {
		return xsgl_xsd_savegz;
	}

	public void setXsgl_xsd_savegz(int xsgl_xsd_savegz) {
		this.xsgl_xsd_savegz = xsgl_xsd_savegz;
	}

	public int getXsgl_xsd_savecg() {
		return xsgl_xsd_savecg;
	}

	public void setXsgl_xsd_savecg(int xsgl_xsd_savecg) {
		this.xsgl_xsd_savecg = xsgl_xsd_savecg;
	}

	public int getXsgl_xsd_savedy() {
		return xsgl_xsd_savedy;
	}

	public void setXsgl_xsd_savedy(int xsgl_xsd_savedy) {
		this.xsgl_xsd_savedy = xsgl_xsd_savedy;
	}

	public int getXsgl_xsthd_savegz() {
		return xsgl_xsthd_savegz;
	}

	public void setXsgl_xsthd_savegz(int xsgl_xsthd_savegz) {
		this.xsgl_xsthd_savegz = xsgl_xsthd_savegz;
	}

	public int getXsgl_xsthd_savecg() {
		return xsgl_xsthd_savecg;
	}

	public void setXsgl_xsthd_savecg(int xsgl_xsthd_savecg) {
		this.xsgl_xsthd_savecg = xsgl_xsthd_savecg;
	}

	public int getXsgl_xsthd_savedy() {
		return xsgl_xsthd_savedy;
	}

	public void setXsgl_xsthd_savedy(int xsgl_xsthd_savedy) {
		this.xsgl_xsthd_savedy = xsgl_xsthd_savedy;
	}

	public int getXsgl_zsd_savegz() {
		return xsgl_zsd_savegz;
	}

	public void setXsgl_zsd_savegz(int xsgl_zsd_savegz) {
		this.xsgl_zsd_savegz = xsgl_zsd_savegz;
	}

	public int getXsgl_zsd_savecg() {
		return xsgl_zsd_savecg;
	}

	public void setXsgl_zsd_savecg(int xsgl_zsd_savecg) {
		this.xsgl_zsd_savecg = xsgl_zsd_savecg;
	}

	public int getXsgl_zsd_savedy() {
		return xsgl_zsd_savedy;
	}

	public void setXsgl_zsd_savedy(int xsgl_zsd_savedy) {
		this.xsgl_zsd_savedy = xsgl_zsd_savedy;
	}

	/**
	 * The cggl_ suffix accessors mirror the xsgl_ block above, one getter and setter for each of
	 * the four documents times three suffixes.
	 */
	public int getCggl_jhdd_savegz() {
		return cggl_jhdd_savegz;
	}

	public void setCggl_jhdd_savegz(int cggl_jhdd_savegz) {
		this.cggl_jhdd_savegz = cggl_jhdd_savegz;
	}

	public int getCggl_jhdd_savecg() {
		return cggl_jhdd_savecg;
	}

	public void setCggl_jhdd_savecg(int cggl_jhdd_savecg) {
		this.cggl_jhdd_savecg = cggl_jhdd_savecg;
	}

	public int getCggl_jhdd_savedy() {
		return cggl_jhdd_savedy;
	}

	public void setCggl_jhdd_savedy(int cggl_jhdd_savedy) {
		this.cggl_jhdd_savedy = cggl_jhdd_savedy;
	}

	public int getCggl_jhd_savegz() {
		return cggl_jhd_savegz;
	}

	public void setCggl_jhd_savegz(int cggl_jhd_savegz) {
		this.cggl_jhd_savegz = cggl_jhd_savegz;
	}

	public int getCggl_jhd_savecg() {
		return cggl_jhd_savecg;
	}

	public void setCggl_jhd_savecg(int cggl_jhd_savecg) {
		this.cggl_jhd_savecg = cggl_jhd_savecg;
	}

	public int getCggl_jhd_savedy() {
		return cggl_jhd_savedy;
	}

	public void setCggl_jhd_savedy(int cggl_jhd_savedy) {
		this.cggl_jhd_savedy = cggl_jhd_savedy;
	}

	public int getCggl_jhthd_savegz() {
		return cggl_jhthd_savegz;
	}

	public void setCggl_jhthd_savegz(int cggl_jhthd_savegz) {
		this.cggl_jhthd_savegz = cggl_jhthd_savegz;
	}

	public int getCggl_jhthd_savecg() {
		return cggl_jhthd_savecg;
	}

	public void setCggl_jhthd_savecg(int cggl_jhthd_savecg) {
		this.cggl_jhthd_savecg = cggl_jhthd_savecg;
	}

	public int getCggl_jhthd_savedy() {
		return cggl_jhthd_savedy;
	}

	public void setCggl_jhthd_savedy(int cggl_jhthd_savedy) {
		this.cggl_jhthd_savedy = cggl_jhthd_savedy;
	}

	public int getCggl_hzd_savegz() {
		return cggl_hzd_savegz;
	}

	public void setCggl_hzd_savegz(int cggl_hzd_savegz) {
		this.cggl_hzd_savegz = cggl_hzd_savegz;
	}

	public int getCggl_hzd_savecg() {
		return cggl_hzd_savecg;
	}

	public void setCggl_hzd_savecg(int cggl_hzd_savecg) {
		this.cggl_hzd_savecg = cggl_hzd_savecg;
	}

	public int getCggl_hzd_savedy() {
		return cggl_hzd_savedy;
	}

	public void setCggl_hzd_savedy(int cggl_hzd_savedy) {
		this.cggl_hzd_savedy = cggl_hzd_savedy;
	}

	/**
	 * The kcgl_ suffix accessors cover the seven full-trio documents and then the two kcgl_pdd
	 * companions. kcgl_pdd's own getter comes much later.
	 */
	public int getKcgl_bsd_savegz() {
		return kcgl_bsd_savegz;
	}

	public void setKcgl_bsd_savegz(int kcgl_bsd_savegz) {
		this.kcgl_bsd_savegz = kcgl_bsd_savegz;
	}

	public int getKcgl_bsd_savecg() {
		return kcgl_bsd_savecg;
	}

	public void setKcgl_bsd_savecg(int kcgl_bsd_savecg) {
		this.kcgl_bsd_savecg = kcgl_bsd_savecg;
	}

	public int getKcgl_bsd_savedy() {
		return kcgl_bsd_savedy;
	}

	public void setKcgl_bsd_savedy(int kcgl_bsd_savedy) {
		this.kcgl_bsd_savedy = kcgl_bsd_savedy;
	}

	public int getKcgl_byd_savegz() {
		return kcgl_byd_savegz;
	}

	public void setKcgl_byd_savegz(int kcgl_byd_savegz) {
		this.kcgl_byd_savegz = kcgl_byd_savegz;
	}

	public int getKcgl_byd_savecg() {
		return kcgl_byd_savecg;
	}

	public void setKcgl_byd_savecg(int kcgl_byd_savecg) {
		this.kcgl_byd_savecg = kcgl_byd_savecg;
	}

	public int getKcgl_byd_savedy() {
		return kcgl_byd_savedy;
	}

	public void setKcgl_byd_savedy(int kcgl_byd_savedy) {
		this.kcgl_byd_savedy = kcgl_byd_savedy;
	}

	public int getKcgl_qtrkd_savegz() {
		return kcgl_qtrkd_savegz;
	}

	public void setKcgl_qtrkd_savegz(int kcgl_qtrkd_savegz) {
		this.kcgl_qtrkd_savegz = kcgl_qtrkd_savegz;
	}

	public int getKcgl_qtrkd_savecg() {
		return kcgl_qtrkd_savecg;
	}

	public void setKcgl_qtrkd_savecg(int kcgl_qtrkd_savecg) {
		this.kcgl_qtrkd_savecg = kcgl_qtrkd_savecg;
	}

	public int getKcgl_qtrkd_savedy() {
		return kcgl_qtrkd_savedy;
	}

	public void setKcgl_qtrkd_savedy(int kcgl_qtrkd_savedy) {
		this.kcgl_qtrkd_savedy = kcgl_qtrkd_savedy;
	}

	public int getKcgl_qtckd_savegz() {
		return kcgl_qtckd_savegz;
	}

	public void setKcgl_qtckd_savegz(int kcgl_qtckd_savegz) {
		this.kcgl_qtckd_savegz = kcgl_qtckd_savegz;
	}

	public int getKcgl_qtckd_savecg() {
		return kcgl_qtckd_savecg;
	}

	public void setKcgl_qtckd_savecg(int kcgl_qtckd_savecg) {
		this.kcgl_qtckd_savecg = kcgl_qtckd_savecg;
	}

	public int getKcgl_qtckd_savedy() {
		return kcgl_qtckd_savedy;
	}

	public void setKcgl_qtckd_savedy(int kcgl_qtckd_savedy) {
		this.kcgl_qtckd_savedy = kcgl_qtckd_savedy;
	}

	public int getKcgl_tjdbd_savegz() {
		return kcgl_tjdbd_savegz;
	}

	public void setKcgl_tjdbd_savegz(int kcgl_tjdbd_savegz) {
		this.kcgl_tjdbd_savegz = kcgl_tjdbd_savegz;
	}

	public int getKcgl_tjdbd_savecg() {
		return kcgl_tjdbd_savecg;
	}

	public void setKcgl_tjdbd_savecg(int kcgl_tjdbd_savecg) {
		this.kcgl_tjdbd_savecg = kcgl_tjdbd_savecg;
	}

	public int getKcgl_tjdbd_savedy() {
		return kcgl_tjdbd_savedy;
	}

	public void setKcgl_tjdbd_savedy(int kcgl_tjdbd_savedy) {
		this.kcgl_tjdbd_savedy = kcgl_tjdbd_savedy;
	}

	public int getKcgl_bjdbd_savegz() {
		return kcgl_bjdbd_savegz;
	}

	public void setKcgl_bjdbd_savegz(int kcgl_bjdbd_savegz) {
		this.kcgl_bjdbd_savegz = kcgl_bjdbd_savegz;
	}

	public int getKcgl_bjdbd_savecg() {
		return kcgl_bjdbd_savecg;
	}

	public void setKcgl_bjdbd_savecg(int kcgl_bjdbd_savecg) {
		this.kcgl_bjdbd_savecg = kcgl_bjdbd_savecg;
	}

	public int getKcgl_bjdbd_savedy() {
		return kcgl_bjdbd_savedy;
	}

	public void setKcgl_bjdbd_savedy(int kcgl_bjdbd_savedy) {
		this.kcgl_bjdbd_savedy = kcgl_bjdbd_savedy;
	}

	public int getKcgl_cbdjd_savegz() {
		return kcgl_cbdjd_savegz;
	}

	public void setKcgl_cbdjd_savegz(int kcgl_cbdjd_savegz) {
		this.kcgl_cbdjd_savegz = kcgl_cbdjd_savegz;
	}

	public int getKcgl_cbdjd_savecg() {
		return kcgl_cbdjd_savecg;
	}

	public void setKcgl_cbdjd_savecg(int kcgl_cbdjd_savecg) {
		this.kcgl_cbdjd_savecg = kcgl_cbdjd_savecg;
	}

	public int getKcgl_cbdjd_savedy() {
		return kcgl_cbdjd_savedy;
	}

	public void setKcgl_cbdjd_savedy(int kcgl_cbdjd_savedy) {
		this.kcgl_cbdjd_savedy = kcgl_cbdjd_savedy;
	}

	/**
	 * kcgl_pdd_delete and kcgl_pdd_savegz are the only suffix accessors for kcgl_pdd. No
	 * kcgl_pdd_savecg or kcgl_pdd_savedy accessors exist.
	 */
	public int getKcgl_pdd_delete() {
		return kcgl_pdd_delete;
	}

	public void setKcgl_pdd_delete(int kcgl_pdd_delete) {
		this.kcgl_pdd_delete = kcgl_pdd_delete;
	}

	public int getKcgl_pdd_savegz() {
		return kcgl_pdd_savegz;
	}

	public void setKcgl_pdd_savegz(int kcgl_pdd_savegz) {
		this.kcgl_pdd_savegz = kcgl_pdd_savegz;
	}

	/**
	 * The cwgl_ suffix accessors run through twelve documents in field order, three getter and
	 * setter pairs each.
	 */
	public int getCwgl_skd_savegz() {
		return cwgl_skd_savegz;
	}

	public void setCwgl_skd_savegz(int cwgl_skd_savegz) {
		this.cwgl_skd_savegz = cwgl_skd_savegz;
	}

	public int getCwgl_skd_savecg() {
		return cwgl_skd_savecg;
	}

	public void setCwgl_skd_savecg(int cwgl_skd_savecg) {
		this.cwgl_skd_savecg = cwgl_skd_savecg;
	}

	public int getCwgl_skd_savedy() {
		return cwgl_skd_savedy;
	}

	public void setCwgl_skd_savedy(int cwgl_skd_savedy) {
		this.cwgl_skd_savedy = cwgl_skd_savedy;
	}

	public int getCwgl_fkd_savegz() {
		return cwgl_fkd_savegz;
	}

	public void setCwgl_fkd_savegz(int cwgl_fkd_savegz) {
		this.cwgl_fkd_savegz = cwgl_fkd_savegz;
	}

	public int getCwgl_fkd_savecg() {
		return cwgl_fkd_savecg;
	}

	public void setCwgl_fkd_savecg(int cwgl_fkd_savecg) {
		this.cwgl_fkd_savecg = cwgl_fkd_savecg;
	}

	public int getCwgl_fkd_savedy() {
		return cwgl_fkd_savedy;
	}

	public void setCwgl_fkd_savedy(int cwgl_fkd_savedy) {
		this.cwgl_fkd_savedy = cwgl_fkd_savedy;
	}

	public int getCwgl_xjfyd_savegz() {
		return cwgl_xjfyd_savegz;
	}

	public void setCwgl_xjfyd_savegz(int cwgl_xjfyd_savegz) {
		this.cwgl_xjfyd_savegz = cwgl_xjfyd_savegz;
	}

	public int getCwgl_xjfyd_savecg() {
		return cwgl_xjfyd_savecg;
	}

	public void setCwgl_xjfyd_savecg(int cwgl_xjfyd_savecg) {
		this.cwgl_xjfyd_savecg = cwgl_xjfyd_savecg;
	}

	public int getCwgl_xjfyd_savedy() {
		return cwgl_xjfyd_savedy;
	}

	public void setCwgl_xjfyd_savedy(int cwgl_xjfyd_savedy) {
		this.cwgl_xjfyd_savedy = cwgl_xjfyd_savedy;
	}

	public int getCwgl_ybfyd_savegz() {
		return cwgl_ybfyd_savegz;
	}

	public void setCwgl_ybfyd_savegz(int cwgl_ybfyd_savegz) {
		this.cwgl_ybfyd_savegz = cwgl_ybfyd_savegz;
	}

	public int getCwgl_ybfyd_savecg() {
		return cwgl_ybfyd_savecg;
	}

	public void setCwgl_ybfyd_savecg(int cwgl_ybfyd_savecg) {
		this.cwgl_ybfyd_savecg = cwgl_ybfyd_savecg;
	}

	public int getCwgl_ybfyd_savedy() {
		return cwgl_ybfyd_savedy;
	}

	public void setCwgl_ybfyd_savedy(int cwgl_ybfyd_savedy) {
		this.cwgl_ybfyd_savedy = cwgl_ybfyd_savedy;
	}

	public int getCwgl_qtsrd_savegz() {
		return cwgl_qtsrd_savegz;
	}

	public void setCwgl_qtsrd_savegz(int cwgl_qtsrd_savegz) {
		this.cwgl_qtsrd_savegz = cwgl_qtsrd_savegz;
	}

	public int getCwgl_qtsrd_savecg() {
		return cwgl_qtsrd_savecg;
	}

	public void setCwgl_qtsrd_savecg(int cwgl_qtsrd_savecg) {
		this.cwgl_qtsrd_savecg = cwgl_qtsrd_savecg;
	}

	public int getCwgl_qtsrd_savedy() {
		return cwgl_qtsrd_savedy;
	}

	public void setCwgl_qtsrd_savedy(int cwgl_qtsrd_savedy) {
		this.cwgl_qtsrd_savedy = cwgl_qtsrd_savedy;
	}

	public int getCwgl_txcxzz_savegz() {
		return cwgl_txcxzz_savegz;
	}

	public void setCwgl_txcxzz_savegz(int cwgl_txcxzz_savegz) {
		this.cwgl_txcxzz_savegz = cwgl_txcxzz_savegz;
	}

	public int getCwgl_txcxzz_savecg() {
		return cwgl_txcxzz_savecg;
	}

	public void setCwgl_txcxzz_savecg(int cwgl_txcxzz_savecg) {
		this.cwgl_txcxzz_savecg = cwgl_txcxzz_savecg;
	}

	public int getCwgl_txcxzz_savedy() {
		return cwgl_txcxzz_savedy;
	}

	public void setCwgl_txcxzz_savedy(int cwgl_txcxzz_savedy) {
		this.cwgl_txcxzz_savedy = cwgl_txcxzz_savedy;
	}

	public int getCwgl_yskzj_savegz() {
		return cwgl_yskzj_savegz;
	}

	public void setCwgl_yskzj_savegz(int cwgl_yskzj_savegz) {
		this.cwgl_yskzj_savegz = cwgl_yskzj_savegz;
	}

	public int getCwgl_yskzj_savecg() {
		return cwgl_yskzj_savecg;
	}

	public void setCwgl_yskzj_savecg(int cwgl_yskzj_savecg) {
		this.cwgl_yskzj_savecg = cwgl_yskzj_savecg;
	}

	public int getCwgl_yskzj_savedy() {
		return cwgl_yskzj_savedy;
	}

	public void setCwgl_yskzj_savedy(int cwgl_yskzj_savedy) {
		this.cwgl_yskzj_savedy = cwgl_yskzj_savedy;
	}

	public int getCwgl_yskjs_savegz() {
		return cwgl_yskjs_savegz;
	}

	public void setCwgl_yskjs_savegz(int cwgl_yskjs_savegz) {
		this.cwgl_yskjs_savegz = cwgl_yskjs_savegz;
	}

	public int getCwgl_yskjs_savecg() {
		return cwgl_yskjs_savecg;
	}

	public void setCwgl_yskjs_savecg(int cwgl_yskjs_savecg) {
		this.cwgl_yskjs_savecg = cwgl_yskjs_savecg;
	}

	public int getCwgl_yskjs_savedy() {
		return cwgl_yskjs_savedy;
	}

	public void setCwgl_yskjs_savedy(int cwgl_yskjs_savedy) {
		this.cwgl_yskjs_savedy = cwgl_yskjs_savedy;
	}

	public int getCwgl_yfkzj_savegz() {
		return cwgl_yfkzj_savegz;
	}

	public void setCwgl_yfkzj_savegz(int cwgl_yfkzj_savegz) {
		this.cwgl_yfkzj_savegz = cwgl_yfkzj_savegz;
	}

	public int getCwgl_yfkzj_savecg() {
		return cwgl_yfkzj_savecg;
	}

	public void setCwgl_yfkzj_savecg(int cwgl_yfkzj_savecg) {
		this.cwgl_yfkzj_savecg = cwgl_yfkzj_savecg;
	}

	public int getCwgl_yfkzj_savedy() {
		return cwgl_yfkzj_savedy;
	}

	public void setCwgl_yfkzj_savedy(int cwgl_yfkzj_savedy) {
		this.cwgl_yfkzj_savedy = cwgl_yfkzj_savedy;
	}

	public int getCwgl_yfkjs_savegz() {
		return cwgl_yfkjs_savegz;
	}

	public void setCwgl_yfkjs_savegz(int cwgl_yfkjs_savegz) {
		this.cwgl_yfkjs_savegz = cwgl_yfkjs_savegz;
	}

	public int getCwgl_yfkjs_savecg() {
		return cwgl_yfkjs_savecg;
	}

	public void setCwgl_yfkjs_savecg(int cwgl_yfkjs_savecg) {
		this.cwgl_yfkjs_savecg = cwgl_yfkjs_savecg;
	}

	public int getCwgl_yfkjs_savedy() {
		return cwgl_yfkjs_savedy;
	}

	public void setCwgl_yfkjs_savedy(int cwgl_yfkjs_savedy) {
		this.cwgl_yfkjs_savedy = cwgl_yfkjs_savedy;
	}

	public int getCwgl_zjzj_savegz() {
		return cwgl_zjzj_savegz;
	}

	public void setCwgl_zjzj_savegz(int cwgl_zjzj_savegz) {
		this.cwgl_zjzj_savegz = cwgl_zjzj_savegz;
	}

	public int getCwgl_zjzj_savecg() {
		return cwgl_zjzj_savecg;
	}

	public void setCwgl_zjzj_savecg(int cwgl_zjzj_savecg) {
		this.cwgl_zjzj_savecg = cwgl_zjzj_savecg;
	}

	public int getCwgl_zjzj_savedy() {
		return cwgl_zjzj_savedy;
	}

	public void setCwgl_zjzj_savedy(int cwgl_zjzj_savedy) {
		this.cwgl_zjzj_savedy = cwgl_zjzj_savedy;
	}

	public int getCwgl_zjjs_savegz() {
		return cwgl_zjjs_savegz;
	}

	public void setCwgl_zjjs_savegz(int cwgl_zjjs_savegz) {
		this.cwgl_zjjs_savegz = cwgl_zjjs_savegz;
	}

	public int getCwgl_zjjs_savecg() {
		return cwgl_zjjs_savecg;
	}

	public void setCwgl_zjjs_savecg(int cwgl_zjjs_savecg) {
		this.cwgl_zjjs_savecg = cwgl_zjjs_savecg;
	}

	public int getCwgl_zjjs_savedy() {
		return cwgl_zjjs_savedy;
	}

	public void setCwgl_zjjs_savedy(int cwgl_zjjs_savedy) {
		this.cwgl_zjjs_savedy = cwgl_zjjs_savedy;
	}

	/**
	 * The accessors for qtgn_ywcg_delete sit here, far from qtgn_ywcg's. Both resolve by name, so
	 * this has no effect at runtime.
	 */
	public int getQtgn_ywcg_delete() {
		return qtgn_ywcg_delete;
	}

	public void setQtgn_ywcg_delete(int qtgn_ywcg_delete) {
		this.qtgn_ywcg_delete = qtgn_ywcg_delete;
	}

	/**
	 * The ranking accessors for xsgl_ and then cggl_ follow; none of them has suffix companions.
	 */
	public int getXsgl_spxsphb() {
		return xsgl_spxsphb;
	}

	public void setXsgl_spxsphb(int xsgl_spxsphb) {
		this.xsgl_spxsphb = xsgl_spxsphb;
	}

	public int getXsgl_khxsphb() {
		return xsgl_khxsphb;
	}

	public void setXsgl_khxsphb(int xsgl_khxsphb) {
		this.xsgl_khxsphb = xsgl_khxsphb;
	}

	public int getXsgl_zyxsphb() {
		return xsgl_zyxsphb;
	}

	public void setXsgl_zyxsphb(int xsgl_zyxsphb) {
		this.xsgl_zyxsphb = xsgl_zyxsphb;
	}

	public int getXsgl_bmxsphb() {
		return xsgl_bmxsphb;
	}

	public void setXsgl_bmxsphb(int xsgl_bmxsphb) {
		this.xsgl_bmxsphb = xsgl_bmxsphb;
	}

	public int getXsgl_ckxsphb() {
		return xsgl_ckxsphb;
	}

	public void setXsgl_ckxsphb(int xsgl_ckxsphb) {
		this.xsgl_ckxsphb = xsgl_ckxsphb;
	}

	public int getXsgl_xsmxhzb() {
		return xsgl_xsmxhzb;
	}

	public void setXsgl_xsmxhzb(int xsgl_xsmxhzb) {
		this.xsgl_xsmxhzb = xsgl_xsmxhzb;
	}

	public int getCggl_spjhphb() {
		return cggl_spjhphb;
	}

	public void setCggl_spjhphb(int cggl_spjhphb) {
		this.cggl_spjhphb = cggl_spjhphb;
	}

	public int getCggl_dwjhphb() {
		return cggl_dwjhphb;
	}

	public void setCggl_dwjhphb(int cggl_dwjhphb) {
		this.cggl_dwjhphb = cggl_dwjhphb;
	}

	public int getCggl_zyjhphb() {
		return cggl_zyjhphb;
	}

	public void setCggl_zyjhphb(int cggl_zyjhphb) {
		this.cggl_zyjhphb = cggl_zyjhphb;
	}

	public int getCggl_ckjhphb() {
		return cggl_ckjhphb;
	}

	public void setCggl_ckjhphb(int cggl_ckjhphb) {
		this.cggl_ckjhphb = cggl_ckjhphb;
	}

	public int getCggl_bmjhphb() {
		return cggl_bmjhphb;
	}

	public void setCggl_bmjhphb(int cggl_bmjhphb) {
		this.cggl_bmjhphb = cggl_bmjhphb;
	}

	public int getCggl_jhmxhzb() {
		return cggl_jhmxhzb;
	}

	public void setCggl_jhmxhzb(int cggl_jhmxhzb) {
		this.cggl_jhmxhzb = cggl_jhmxhzb;
	}

	/**
	 * zd_jsr becomes the bean property "zd_jsr" under the same single-capital rule that applies to
	 * every accessor here.
	 */
	public int getZd_jsr() {
		return zd_jsr;
	}

	public void setZd_jsr(int zd_jsr) {
		this.zd_jsr = zd_jsr;
	}

	/**
	 * dzd here and cwgl_dzd further down are two separate property names. A caller meaning one
	 * must not read the other.
	 */
	public int getDzd() {
		return dzd;
	}

	public void setDzd(int dzd) {
		this.dzd = dzd;
	}

	public int getSp_image_share() {
		return sp_image_share;
	}

	public void setSp_image_share(int sp_image_share) {
		this.sp_image_share = sp_image_share;
	}

	public int getCoverimage() {
		return coverimage;
	}

	public void setCoverimage(int coverimage) {
		this.coverimage = coverimage;
	}

	/**
	 * pdd's accessors precede pdd_delete and then pdd_save, unlike the field order, which puts
	 * _save before _delete. Name-based binding makes that order irrelevant.
	 */
	public int getPdd() {
		return pdd;
	}

	public void setPdd(int pdd) {
		this.pdd = pdd;
	}

	public int getPdd_delete() {
		return pdd_delete;
	}

	public void setPdd_delete(int pdd_delete) {
		this.pdd_delete = pdd_delete;
	}

	public int getPdd_save() {
		return pdd_save;
	}

	public void setPdd_save(int pdd_save) {
		this.pdd_save = pdd_save;
	}

	public int getDjspxz() {
		return djspxz;
	}

	public void setDjspxz(int djspxz) {
		this.djspxz = djspxz;
	}

	public int getDjcg_delete() {
		return djcg_delete;
	}

	public void setDjcg_delete(int djcg_delete) {
		this.djcg_delete = djcg_delete;
	}

	/**
	 * The accessors for the xjfyd and ybfyd triples come here rather than with the other
	 * unprefixed document triples above.
	 */
	public int getXjfyd() {
		return xjfyd;
	}

	public void setXjfyd(int xjfyd) {
		this.xjfyd = xjfyd;
	}

	public int getXjfyd_savegz() {
		return xjfyd_savegz;
	}

	public void setXjfyd_savegz(int xjfyd_savegz) {
		this.xjfyd_savegz = xjfyd_savegz;
	}

	public int getXjfyd_savecg() {
		return xjfyd_savecg;
	}

	public void setXjfyd_savecg(int xjfyd_savecg) {
		this.xjfyd_savecg = xjfyd_savecg;
	}

	public int getYbfyd() {
		return ybfyd;
	}

	public void setYbfyd(int ybfyd) {
		this.ybfyd = ybfyd;
	}

	public int getYbfyd_savegz() {
		return ybfyd_savegz;
	}

	public void setYbfyd_savegz(int ybfyd_savegz) {
		this.ybfyd_savegz = ybfyd_savegz;
	}

	public int getYbfyd_savecg() {
		return ybfyd_savecg;
	}

	public void setYbfyd_savecg(int ybfyd_savecg) {
		this.ybfyd_savecg = ybfyd_savecg;
	}

	public int getLdsyxxgjg() {
		return ldsyxxgjg;
	}

	public void setLdsyxxgjg(int ldsyxxgjg) {
		this.ldsyxxgjg = ldsyxxgjg;
	}

	/**
	 * The basedata_ accessors follow field order: each entity's base value, then _add, _edit and
	 * _delete.
	 */
	public int getBasedata_product() {
		return basedata_product;
	}

	public void setBasedata_product(int basedata_product) {
		this.basedata_product = basedata_product;
	}

	public int getBasedata_product_add() {
		return basedata_product_add;
	}

	public void setBasedata_product_add(int basedata_product_add) {
		this.basedata_product_add = basedata_product_add;
	}

	public int getBasedata_product_edit() {
		return basedata_product_edit;
	}

	public void setBasedata_product_edit(int basedata_product_edit) {
		this.basedata_product_edit = basedata_product_edit;
	}

	public int getBasedata_product_delete() {
		return basedata_product_delete;
	}

	public void setBasedata_product_delete(int basedata_product_delete) {
		this.basedata_product_delete = basedata_product_delete;
	}

	public int getBasedata_wldw() {
		return basedata_wldw;
	}

	public void setBasedata_wldw(int basedata_wldw) {
		this.basedata_wldw = basedata_wldw;
	}

	public int getBasedata_wldw_add() {
		return basedata_wldw_add;
	}

	public void setBasedata_wldw_add(int basedata_wldw_add) {
		this.basedata_wldw_add = basedata_wldw_add;
	}

	public int getBasedata_wldw_edit() {
		return basedata_wldw_edit;
	}

	public void setBasedata_wldw_edit(int basedata_wldw_edit) {
		this.basedata_wldw_edit = basedata_wldw_edit;
	}

	public int getBasedata_wldw_delete() {
		return basedata_wldw_delete;
	}

	public void setBasedata_wldw_delete(int basedata_wldw_delete) {
		this.basedata_wldw_delete = basedata_wldw_delete;
	}

	public int getBasedata_employee() {
		return basedata_employee;
	}

	public void setBasedata_employee(int basedata_employee) {
		this.basedata_employee = basedata_employee;
	}

	public int getBasedata_employee_add() {
		return basedata_employee_add;
	}

	public void setBasedata_employee_add(int basedata_employee_add) {
		this.basedata_employee_add = basedata_employee_add;
	}

	public int getBasedata_employee_edit() {
		return basedata_employee_edit;
	}

	public void setBasedata_employee_edit(int basedata_employee_edit) {
		this.basedata_employee_edit = basedata_employee_edit;
	}

	public int getBasedata_employee_delete() {
		return basedata_employee_delete;
	}

	public void setBasedata_employee_delete(int basedata_employee_delete) {
		this.basedata_employee_delete = basedata_employee_delete;
	}

	/**
	 * The base document accessors for cggl_, xsgl_, kcgl_ and cwgl_ sit here, after all their
	 * suffix accessors. When a document is added, its base pair goes here and its suffix pairs go
	 * in the blocks above.
	 */
	public int getCggl_jhdd() {
		return cggl_jhdd;
	}

	public void setCggl_jhdd(int cggl_jhdd) {
		this.cggl_jhdd = cggl_jhdd;
	}

	public int getCggl_jhd() {
		return cggl_jhd;
	}

	public void setCggl_jhd(int cggl_jhd) {
		this.cggl_jhd = cggl_jhd;
	}

	public int getCggl_jhthd() {
		return cggl_jhthd;
	}

	public void setCggl_jhthd(int cggl_jhthd) {
		this.cggl_jhthd = cggl_jhthd;
	}

	public int getCggl_hzd() {
		return cggl_hzd;
	}

	public void setCggl_hzd(int cggl_hzd) {
		this.cggl_hzd = cggl_hzd;
	}

	public int getXsgl_xsdd() {
		return xsgl_xsdd;
	}

	public void setXsgl_xsdd(int xsgl_xsdd) {
		this.xsgl_xsdd = xsgl_xsdd;
	}

	public int getXsgl_xsd() {
		return xsgl_xsd;
	}

	public void setXsgl_xsd(int xsgl_xsd) {
		this.xsgl_xsd = xsgl_xsd;
	}

	public int getXsgl_xsthd() {
		return xsgl_xsthd;
	}

	public void setXsgl_xsthd(int xsgl_xsthd) {
		this.xsgl_xsthd = xsgl_xsthd;
	}

	public int getXsgl_zsd() {
		return xsgl_zsd;
	}

	public void setXsgl_zsd(int xsgl_zsd) {
		this.xsgl_zsd = xsgl_zsd;
	}

	public int getXsgl_xsbb() {
		return xsgl_xsbb;
	}

	public void setXsgl_xsbb(int xsgl_xsbb) {
		this.xsgl_xsbb = xsgl_xsbb;
	}

	public int getKcgl_bsd() {
		return kcgl_bsd;
	}

	public void setKcgl_bsd(int kcgl_bsd) {
		this.kcgl_bsd = kcgl_bsd;
	}

	public int getKcgl_byd() {
		return kcgl_byd;
	}

	public void setKcgl_byd(int kcgl_byd) {
		this.kcgl_byd = kcgl_byd;
	}

	public int getKcgl_qtrkd() {
		return kcgl_qtrkd;
	}

	public void setKcgl_qtrkd(int kcgl_qtrkd) {
		this.kcgl_qtrkd = kcgl_qtrkd;
	}

	public int getKcgl_qtckd() {
		return kcgl_qtckd;
	}

	public void setKcgl_qtckd(int kcgl_qtckd) {
		this.kcgl_qtckd = kcgl_qtckd;
	}

	public int getKcgl_tjdbd() {
		return kcgl_tjdbd;
	}

	public void setKcgl_tjdbd(int kcgl_tjdbd) {
		this.kcgl_tjdbd = kcgl_tjdbd;
	}

	public int getKcgl_bjdbd() {
		return kcgl_bjdbd;
	}

	public void setKcgl_bjdbd(int kcgl_bjdbd) {
		this.kcgl_bjdbd = kcgl_bjdbd;
	}

	public int getKcgl_cbdjd() {
		return kcgl_cbdjd;
	}

	public void setKcgl_cbdjd(int kcgl_cbdjd) {
		this.kcgl_cbdjd = kcgl_cbdjd;
	}

	/**
	 * kcgl_pdd's getter and setter sit among the kcgl_ base accessors. kcgl_pdd_delete and
	 * kcgl_pdd_savegz are far above.
	 */
	public int getKcgl_pdd() {
		return kcgl_pdd;
	}

	public void setKcgl_pdd(int kcgl_pdd) {
		this.kcgl_pdd = kcgl_pdd;
	}

	public int getKcgl_kcbb() {
		return kcgl_kcbb;
	}

	public void setKcgl_kcbb(int kcgl_kcbb) {
		this.kcgl_kcbb = kcgl_kcbb;
	}

	/**
	 * cwgl_skd, cwgl_fkd, cwgl_xjfyd and cwgl_ybfyd are separate from the unprefixed skd, fkd,
	 * xjfyd and ybfyd. Each pair can hold different values.
	 */
	public int getCwgl_skd() {
		return cwgl_skd;
	}

	public void setCwgl_skd(int cwgl_skd) {
		this.cwgl_skd = cwgl_skd;
	}

	public int getCwgl_fkd() {
		return cwgl_fkd;
	}

	public void setCwgl_fkd(int cwgl_fkd) {
		this.cwgl_fkd = cwgl_fkd;
	}

	public int getCwgl_xjfyd() {
		return cwgl_xjfyd;
	}

	public void setCwgl_xjfyd(int cwgl_xjfyd) {
		this.cwgl_xjfyd = cwgl_xjfyd;
	}

	public int getCwgl_ybfyd() {
		return cwgl_ybfyd;
	}

	public void setCwgl_ybfyd(int cwgl_ybfyd) {
		this.cwgl_ybfyd = cwgl_ybfyd;
	}

	public int getCwgl_qtsrd() {
		return cwgl_qtsrd;
	}

	public void setCwgl_qtsrd(int cwgl_qtsrd) {
		this.cwgl_qtsrd = cwgl_qtsrd;
	}

	public int getCwgl_txcxzz() {
		return cwgl_txcxzz;
	}

	public void setCwgl_txcxzz(int cwgl_txcxzz) {
		this.cwgl_txcxzz = cwgl_txcxzz;
	}

	public int getCwgl_yskzj() {
		return cwgl_yskzj;
	}

	public void setCwgl_yskzj(int cwgl_yskzj) {
		this.cwgl_yskzj = cwgl_yskzj;
	}

	public int getCwgl_yskjs() {
		return cwgl_yskjs;
	}

	public void setCwgl_yskjs(int cwgl_yskjs) {
		this.cwgl_yskjs = cwgl_yskjs;
	}

	public int getCwgl_yfkzj() {
		return cwgl_yfkzj;
	}

	public void setCwgl_yfkzj(int cwgl_yfkzj) {
		this.cwgl_yfkzj = cwgl_yfkzj;
	}

	public int getCwgl_yfkjs() {
		return cwgl_yfkjs;
	}

	public void setCwgl_yfkjs(int cwgl_yfkjs) {
		this.cwgl_yfkjs = cwgl_yfkjs;
	}

	public int getCwgl_zjzj() {
		return cwgl_zjzj;
	}

	public void setCwgl_zjzj(int cwgl_zjzj) {
		this.cwgl_zjzj = cwgl_zjzj;
	}

	public int getCwgl_zjjs() {
		return cwgl_zjjs;
	}

	public void setCwgl_zjjs(int cwgl_zjjs) {
		this.cwgl_zjjs = cwgl_zjjs;
	}

	public int getCwgl_dwysyf() {
		return cwgl_dwysyf;
	}

	public void setCwgl_dwysyf(int cwgl_dwysyf) {
		this.cwgl_dwysyf = cwgl_dwysyf;
	}

	public int getCwgl_zjzkfx() {
		return cwgl_zjzkfx;
	}

	public void setCwgl_zjzkfx(int cwgl_zjzkfx) {
		this.cwgl_zjzkfx = cwgl_zjzkfx;
	}

	/**
	 * cwgl_lrbb is stored apart from lrbb. Reading one never reflects a write to the other.
	 */
	public int getCwgl_lrbb() {
		return cwgl_lrbb;
	}

	public void setCwgl_lrbb(int cwgl_lrbb) {
		this.cwgl_lrbb = cwgl_lrbb;
	}

	public int getCwgl_dzd() {
		return cwgl_dzd;
	}

	public void setCwgl_dzd(int cwgl_dzd) {
		this.cwgl_dzd = cwgl_dzd;
	}
	/**
	 * The last three accessor pairs lack the blank-line spacing of the blocks just above. This has
	 * no effect on behaviour.
	 */
	public int getCcsxbj() {
		return ccsxbj;
	}
	public void setCcsxbj(int ccsxbj) {
		this.ccsxbj = ccsxbj;
	}
	public int getCcxxbj() {
		return ccxxbj;
	}
	public void setCcxxbj(int ccxxbj) {
		this.ccxxbj = ccxxbj;
	}
	public int getJxcbdb() {
		return jxcbdb;
	}
	/**
	 * Like every setter in the class, this one overwrites the field with no check and returns
	 * void, so setter calls cannot be chained.
	 */
	public void setJxcbdb(int jxcbdb) {
		this.jxcbdb = jxcbdb;
	}
	
}
