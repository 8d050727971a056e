/*
 * Holds one set of site-wide settings as mutable fields: site identity and contact strings, paths,
 * static-page settings, member, comment, log and site status values, SMS and email sending
 * settings, upload size and extension limits, image, thumbnail and watermark parameters, a
 * database prefix, an encrypt string and a login expiry value. Every get_ method returns its field
 * as stored, and every set_ method overwrites it with no validation, conversion or derived value,
 * so nothing ties one setting to another. Calls can come in any order, and an unset field reads as
 * its Java default.
 */
package com.valvovio.salestorage.bean;

/**
 * No constructor is declared, so Java supplies a public no-argument one, and a new instance has
 * every String field null and every int field 0 until a setter runs.
 */
public class SiteConfigBean {

    /**
     * Only the first twelve fields are declared up here; the rest follow the accessors near the
     * end of the class body, which Java accepts because a field's position does not limit its use
     * inside methods.
     */
    private String _webname;
    private String _weburl;
    private String _webcompany;
    private String _webaddress;
    private String _webtel;
    private String _webfax;
    private String _webmail;
    private String _webcrod;
    private String _webpath;
    private String _webmanagepath;
    /**
     * Kept as a plain int, so any value, including zero or a negative, is stored as given; nothing
     * in this class says which values are meaningful.
     */
    private int _staticstatus;
    /**
     * Stored verbatim: no leading dot is added or stripped, so readers get exactly the text that
     * was set.
     */
    private String _staticextension;

    /**
     * Accessor names keep the field's underscore, so this pair maps to _webname, and
     * JavaBeans-style introspection would see a property named _webname rather than webname.
     */
    public String get_webname() {
        return _webname;
    }

    /**
     * Overwrites the previous value outright, null included; there is no listener or notification,
     * so a String fetched earlier through the getter is not updated.
     */
    public void set_webname(String _webname) {
        this._webname = _webname;
    }

    public String get_weburl() {
        return _weburl;
    }

    public void set_weburl(String _weburl) {
        this._weburl = _weburl;
    }

    public String get_webcompany() {
        return _webcompany;
    }

    public void set_webcompany(String _webcompany) {
        this._webcompany = _webcompany;
    }

    public String get_webaddress() {
        return _webaddress;
    }

    public void set_webaddress(String _webaddress) {
        this._webaddress = _webaddress;
    }

    public String get_webtel() {
        return _webtel;
    }

    public void set_webtel(String _webtel) {
        this._webtel = _webtel;
    }

    public String get_webfax() {
        return _webfax;
    }

    public void set_webfax(String _webfax) {
        this._webfax = _webfax;
    }

    public String get_webmail() {
        return _webmail;
    }

    public void set_webmail(String _webmail) {
        this._webmail = _webmail;
    }

    public String get_webcrod() {
        return _webcrod;
    }

    public void set_webcrod(String _webcrod) {
        this._webcrod = _webcrod;
    }

    public String get_webpath() {
        return _webpath;
    }

    public void set_webpath(String _webpath) {
        this._webpath = _webpath;
    }

    public String get_webmanagepath() {
        return _webmanagepath;
    }

    public void set_webmanagepath(String _webmanagepath) {
        this._webmanagepath = _webmanagepath;
    }

    public int get_staticstatus() {
        return _staticstatus;
    }

    public void set_staticstatus(int _staticstatus) {
        this._staticstatus = _staticstatus;
    }

    public String get_staticextension() {
        return _staticextension;
    }

    public void set_staticextension(String _staticextension) {
        this._staticextension = _staticextension;
    }

    /**
     * Reads a field declared after the accessors; like the other status values, it is an int with
     * no range check.
     */
    public int get_memberstatus() {
        return _memberstatus;
    }

    public void set_memberstatus(int _memberstatus) {
        this._memberstatus = _memberstatus;
    }

    public int get_commentstatus() {
        return _commentstatus;
    }

    public void set_commentstatus(int _commentstatus) {
        this._commentstatus = _commentstatus;
    }

    public int get_logstatus() {
        return _logstatus;
    }

    public void set_logstatus(int _logstatus) {
        this._logstatus = _logstatus;
    }

    /**
     * _webstatus and _webclosereason are separate fields, and setting one never clears or fills
     * the other.
     */
    public int get_webstatus() {
        return _webstatus;
    }

    public void set_webstatus(int _webstatus) {
        this._webstatus = _webstatus;
    }

    public String get_webclosereason() {
        return _webclosereason;
    }

    public void set_webclosereason(String _webclosereason) {
        this._webclosereason = _webclosereason;
    }

    public String get_webcountcode() {
        return _webcountcode;
    }

    public void set_webcountcode(String _webcountcode) {
        this._webcountcode = _webcountcode;
    }

    /**
     * The SMS URL, user name and password are three independent Strings, and none is checked for
     * being present when another is set.
     */
    public String get_smsapiurl() {
        return _smsapiurl;
    }

    public void set_smsapiurl(String _smsapiurl) {
        this._smsapiurl = _smsapiurl;
    }

    public String get_smsusername() {
        return _smsusername;
    }

    public void set_smsusername(String _smsusername) {
        this._smsusername = _smsusername;
    }

    public String get_smspassword() {
        return _smspassword;
    }

    /**
     * Stores the String as passed; this class applies no masking, hashing or encoding, and
     * get_smspassword returns the same reference.
     */
    public void set_smspassword(String _smspassword) {
        this._smspassword = _smspassword;
    }

    public String get_emailsmtp() {
        return _emailsmtp;
    }

    public void set_emailsmtp(String _emailsmtp) {
        this._emailsmtp = _emailsmtp;
    }

    /**
     * Held as an int rather than a boolean, so any number may be stored; which values mean on or
     * off is not decided here.
     */
    public int get_emailssl() {
        return _emailssl;
    }

    public void set_emailssl(int _emailssl) {
        this._emailssl = _emailssl;
    }

    public int get_emailport() {
        return _emailport;
    }

    /**
     * No range check: a port of 0, a negative port or one above 65535 is kept as set, and an unset
     * port reads 0.
     */
    public void set_emailport(int _emailport) {
        this._emailport = _emailport;
    }

    public String get_emailfrom() {
        return _emailfrom;
    }

    public void set_emailfrom(String _emailfrom) {
        this._emailfrom = _emailfrom;
    }

    public String get_emailusername() {
        return _emailusername;
    }

    public void set_emailusername(String _emailusername) {
        this._emailusername = _emailusername;
    }

    public String get_emailpassword() {
        return _emailpassword;
    }

    /**
     * Like the SMS password, this value is kept and returned unchanged.
     */
    public void set_emailpassword(String _emailpassword) {
        this._emailpassword = _emailpassword;
    }

    public String get_emailnickname() {
        return _emailnickname;
    }

    public void set_emailnickname(String _emailnickname) {
        this._emailnickname = _emailnickname;
    }

    public String get_filepath() {
        return _filepath;
    }

    public void set_filepath(String _filepath) {
        this._filepath = _filepath;
    }

    /**
     * _filesave and _fileremote are int settings with no defined values in this class, and both
     * read 0 until set.
     */
    public int get_filesave() {
        return _filesave;
    }

    public void set_filesave(int _filesave) {
        this._filesave = _filesave;
    }

    public int get_fileremote() {
        return _fileremote;
    }

    public void set_fileremote(int _fileremote) {
        this._fileremote = _fileremote;
    }

    /**
     * File and video extension lists are single Strings; this class does not split or parse them,
     * so any separator format is kept as given.
     */
    public String get_fileextension() {
        return _fileextension;
    }

    public void set_fileextension(String _fileextension) {
        this._fileextension = _fileextension;
    }

    public String get_videoextension() {
        return _videoextension;
    }

    public void set_videoextension(String _videoextension) {
        this._videoextension = _videoextension;
    }

    /**
     * Size limits for attachments, videos and images are separate ints with no unit stored
     * alongside them, and none is checked against the others.
     */
    public int get_attachsize() {
        return _attachsize;
    }

    public void set_attachsize(int _attachsize) {
        this._attachsize = _attachsize;
    }

    public int get_videosize() {
        return _videosize;
    }

    public void set_videosize(int _videosize) {
        this._videosize = _videosize;
    }

    public int get_imgsize() {
        return _imgsize;
    }

    public void set_imgsize(int _imgsize) {
        this._imgsize = _imgsize;
    }

    /**
     * Maximum image height and width are set independently, and no method here compares them with
     * the thumbnail dimensions.
     */
    public int get_imgmaxheight() {
        return _imgmaxheight;
    }

    public void set_imgmaxheight(int _imgmaxheight) {
        this._imgmaxheight = _imgmaxheight;
    }

    public int get_imgmaxwidth() {
        return _imgmaxwidth;
    }

    public void set_imgmaxwidth(int _imgmaxwidth) {
        this._imgmaxwidth = _imgmaxwidth;
    }

    public int get_thumbnailheight() {
        return _thumbnailheight;
    }

    public void set_thumbnailheight(int _thumbnailheight) {
        this._thumbnailheight = _thumbnailheight;
    }

    public int get_thumbnailwidth() {
        return _thumbnailwidth;
    }

    public void set_thumbnailwidth(int _thumbnailwidth) {
        this._thumbnailwidth = _thumbnailwidth;
    }

    /**
     * Unlike the numeric image settings, the thumbnail mode is a String, stored as given.
     */
    public String get_thumbnailmode() {
        return _thumbnailmode;
    }

    public void set_thumbnailmode(String _thumbnailmode) {
        this._thumbnailmode = _thumbnailmode;
    }

    public int get_watermarktype() {
        return _watermarktype;
    }

    public void set_watermarktype(int _watermarktype) {
        this._watermarktype = _watermarktype;
    }

    public int get_watermarkposition() {
        return _watermarkposition;
    }

    public void set_watermarkposition(int _watermarkposition) {
        this._watermarkposition = _watermarkposition;
    }

    public int get_watermarkimgquality() {
        return _watermarkimgquality;
    }

    public void set_watermarkimgquality(int _watermarkimgquality) {
        this._watermarkimgquality = _watermarkimgquality;
    }

    public String get_watermarkpic() {
        return _watermarkpic;
    }

    public void set_watermarkpic(String _watermarkpic) {
        this._watermarkpic = _watermarkpic;
    }

    /**
     * Transparency and image quality are plain ints with no clamping, so out-of-range numbers pass
     * through unchanged.
     */
    public int get_watermarktransparency() {
        return _watermarktransparency;
    }

    public void set_watermarktransparency(int _watermarktransparency) {
        this._watermarktransparency = _watermarktransparency;
    }

    public String get_watermarktext() {
        return _watermarktext;
    }

    public void set_watermarktext(String _watermarktext) {
        this._watermarktext = _watermarktext;
    }

    /**
     * The watermark text, font and font size are independent fields, and setting the text neither
     * requires nor defaults a font.
     */
    public String get_watermarkfont() {
        return _watermarkfont;
    }

    public void set_watermarkfont(String _watermarkfont) {
        this._watermarkfont = _watermarkfont;
    }

    public int get_watermarkfontsize() {
        return _watermarkfontsize;
    }

    public void set_watermarkfontsize(int _watermarkfontsize) {
        this._watermarkfontsize = _watermarkfontsize;
    }

    public String get_sysdatabaseprefix() {
        return _sysdatabaseprefix;
    }

    public void set_sysdatabaseprefix(String _sysdatabaseprefix) {
        this._sysdatabaseprefix = _sysdatabaseprefix;
    }

    /**
     * Returned exactly as set; nothing in this class transforms it.
     */
    public String get_sysencryptstring() {
        return _sysencryptstring;
    }

    public void set_sysencryptstring(String _sysencryptstring) {
        this._sysencryptstring = _sysencryptstring;
    }

    public String get_qqonline() {
        return _qqonline;
    }

    public void set_qqonline(String _qqonline) {
        this._qqonline = _qqonline;
    }

    /**
     * An int that reads 0 until set; the class records no unit for it.
     */
    public int get_loginexpiretimeyz() {
        return _loginexpiretimeyz;
    }

    public void set_loginexpiretimeyz(int _loginexpiretimeyz) {
        this._loginexpiretimeyz = _loginexpiretimeyz;
    }

    /**
     * The remaining field declarations start here, each backing one get_/set_ pair above; placing
     * them after the methods has no effect on behaviour.
     */
    private int _memberstatus;


    private int _commentstatus;


    private int _logstatus;


    private int _webstatus;


    private String _webclosereason;


    private String _webcountcode;


    private String _smsapiurl;


    private String _smsusername;


    private String _smspassword;


    private String _emailsmtp;


    private int _emailssl;


    private int _emailport;


    private String _emailfrom;


    private String _emailusername;


    private String _emailpassword;


    private String _emailnickname;


    private String _filepath;


    private int _filesave;


    private int _fileremote;


    private String _fileextension;


    private String _videoextension;


    private int _attachsize;


    private int _videosize;


    private int _imgsize;


    private int _imgmaxheight;


    private int _imgmaxwidth;


    private int _thumbnailheight;


    private int _thumbnailwidth;


    private String _thumbnailmode;


    private int _watermarktype;


    private int _watermarkposition;


    private int _watermarkimgquality;


    private String _watermarkpic;


    private int _watermarktransparency;


    private String _watermarktext;


    private String _watermarkfont;


    private int _watermarkfontsize;


    private String _sysdatabaseprefix;


    private String _sysencryptstring;


    private String _qqonline;


    /**
     * This is the last field, and like every int field above it, it reads 0 on a fresh instance.
     */
    private int _loginexpiretimeyz;
}
