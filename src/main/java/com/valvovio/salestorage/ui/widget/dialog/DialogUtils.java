/*
 * Builds and shows the app's modal dialogs from static helpers. Each helper inflates its own
 * layout, finds its views, shows a Dialog or AlertDialog, then swaps in the inflated view and
 * sizes the window from the display width. User choices go back through the caller's callback
 * objects (DialogTipBack, DialogLeftAndRightBack, DialogLeftAndSelectDataBack), mostly sure on the
 * confirm control and cancel on the decline control, and most controls then dismiss the dialog. No
 * state is kept between calls: each call creates a fresh dialog whose listeners capture only that
 * call's locals. Each helper shows a window at once, so it has to run on the UI thread with a live
 * context.
 */
package com.valvovio.salestorage.ui.widget.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aigestudio.wheelpicker.WheelPicker;
import com.valvovio.salestorage.R;
import com.valvovio.salestorage.bean.SelectDataListBean;
import com.valvovio.salestorage.ui.act.publicactivity.WebViewLookActivity;
import com.valvovio.salestorage.utils.UIUtils;

import java.util.List;

/**
 * Holds only static methods and no fields, so nothing is cached: calling a helper twice shows two
 * separate dialogs.
 */
public class DialogUtils {

    /**
     * 选择规格型号
     *
     * @param context
     * @param dialogLeftAndRightBack
     */
    public static void showSelectGoodsDialog(Activity context, final DialogLeftAndRightBack dialogLeftAndRightBack) {
        // Inflating with a null parent drops the root's XML layout params, so the window size set
        // below decides the dialog's width instead.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_selectgoods, null);

        TextView tvName = (TextView) view.findViewById(R.id.tv_name);
        TextView tvGgxh = (TextView) view.findViewById(R.id.tv_ggxh);
        TextView tvPrice = (TextView) view.findViewById(R.id.tv_price);
        ImageView ivClose = (ImageView) view.findViewById(R.id.iv_close);
        ImageView ivZp = (ImageView) view.findViewById(R.id.iv_zp);

        RecyclerView recyclerview = (RecyclerView) view.findViewById(R.id.recyclerview_list);
        TextView tvKc = (TextView) view.findViewById(R.id.tv_kc);

        ImageView ivJian = (ImageView) view.findViewById(R.id.iv_jian);
        ImageView ivJia = (ImageView) view.findViewById(R.id.iv_jia);
        EditText etNum = (EditText) view.findViewById(R.id.et_num);
        TextView tvSave = (TextView) view.findViewById(R.id.tv_save);


        final Dialog dialog = new Dialog(context, R.style.Dialog);//创建窗口

        // show() comes first because the flags, content and layout below act on the window of the
        // shown dialog. In the AlertDialog helpers, content set before show would be replaced when
        // the dialog installs its own content on first show.
        dialog.show();
        // Clearing these two flags lets views in the custom layout, such as the quantity EditText
        // here, take focus and raise the soft keyboard.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);//清空Flag
        dialog.getWindow().setContentView(view);//添加视图
        dialog.setCanceledOnTouchOutside(false);
        // Bottom gravity plus full width below makes the dialog sit as a sheet along the lower
        // edge of the screen.
        dialog.getWindow().setGravity(Gravity.BOTTOM);

        // Multiplying by 1 keeps the full display width in pixels, e.g. 1080 stays 1080. Most
        // other helpers scale by 0.8 instead.
        int width = (context.getWindowManager().getDefaultDisplay().getWidth()) * 1;//获取屏幕的宽度
        dialog.getWindow().setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
        //关闭
        ivClose.setOnClickListener(new View.OnClickListener() {
            // Closing only dismisses. dialogLeftAndRightBack is not called anywhere in this
            // method, so the caller gets no notice that the sheet closed.
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

    }

    /**
     * 单据操作选择（打印、继续开单、分享）
     *
     * @param context
     * @param dialogLeftAndRightBack
     */
    public static void showAddressSelectDialog(Activity context, final DialogLeftAndSelectDataBack dialogLeftAndRightBack) {
        // Offers four document actions, reported through sure as a (code, label) pair: 1 Bluetooth
        // receipt print, 2 remote print, 3 continue billing, 4 share. The int code is what tells
        // the actions apart.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_selectaddress, null);

        TextView tvLydyxp = (TextView) view.findViewById(R.id.tv_lydyxp);
        TextView tvFsycdy = (TextView) view.findViewById(R.id.tv_fsycdy);
        TextView tvJxkd = (TextView) view.findViewById(R.id.tv_jxkd);
        TextView tvFxdj = (TextView) view.findViewById(R.id.tv_fxdj);
        ImageView ivClose = (ImageView) view.findViewById(R.id.iv_close);
        TextView tvClose = (TextView) view.findViewById(R.id.tv_close);


        final Dialog dialog = new Dialog(context, R.style.Dialog);//创建窗口

        dialog.show();
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);//清空Flag
        dialog.getWindow().setContentView(view);//添加视图
        dialog.setCanceledOnTouchOutside(false);
        // With cancel disabled the back key does nothing. The only exits are the two close
        // controls or the continue action.
        dialog.setCancelable(false);
        dialog.getWindow().setGravity(Gravity.CENTER);

        // 80% of the display width, truncated to int: a 1080-pixel-wide screen gives (int)(1080 *
        // 0.8) = 864 pixels.
        int width = (int) ((context.getWindowManager().getDefaultDisplay().getWidth()) * 0.8);//获取屏幕的宽度
        dialog.getWindow().setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
        //关闭
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // cancel runs before dismiss, so the callback runs while the dialog is still
                // showing. The icon and the text close control behave the same way.
                dialogLeftAndRightBack.cancel();
                dialog.dismiss();
            }
        });
        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogLeftAndRightBack.cancel();
                dialog.dismiss();
            }
        });
        tvLydyxp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The print and share actions leave the dialog open, so the user can pick another
                // action afterwards. Only the close controls or action 3 remove it.
                dialogLeftAndRightBack.sure(1, "蓝牙打印小票");
            }
        });
        tvFsycdy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogLeftAndRightBack.sure(2, "发送远程打印");
            }
        });
        tvJxkd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike actions 1, 2 and 4, this one dismisses first and then reports code 3, so
                // the callback runs with the dialog already gone.
                dialog.dismiss();
                dialogLeftAndRightBack.sure(3, "继续开单");

            }
        });
        tvFxdj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogLeftAndRightBack.sure(4, "分享单据");
            }
        });
    }

    /**
     * 提示对话框
     *
     * @param context
     * @param txt
     * @param dialogTipBack
     */
    public static void showTipDialog(Activity context, String txt, final DialogTipBack dialogTipBack) {
        // Two-button confirm prompt over the dialog_tip layout: the message goes into tv_name and
        // the right control confirms.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_tip, null);

        TextView tvName = (TextView) view.findViewById(R.id.tv_name);
        TextView tvLeft = (TextView) view.findViewById(R.id.tv_left);
        TextView ivRight = (TextView) view.findViewById(R.id.iv_right);
        tvName.setText(txt);

        // Default-themed AlertDialog. Its own content is replaced by the inflated view after show,
        // as described in the first helper.
        final AlertDialog dialog = new AlertDialog.Builder(context).create();//创建窗口

        dialog.show();
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);//清空Flag
        dialog.getWindow().setContentView(view);//添加视图
        // Outside touches are ignored, but cancelable stays at its default. The back key can
        // therefore still close this dialog without any callback.
        dialog.setCanceledOnTouchOutside(false);

        int width = (int) ((context.getWindowManager().getDefaultDisplay().getWidth()) * 0.8);//获取屏幕的宽度
        dialog.getWindow().setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
        //关闭

        tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The left control dismisses without calling dialogTipBack, so declining is not
                // reported to the caller.
                dialog.dismiss();
            }
        });
        ivRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // sure is called before dismiss, so work started in the callback runs while the
                // dialog is still on screen.
                dialogTipBack.sure();
                dialog.dismiss();
            }
        });
    }

    /**
     * Same dialog_tip prompt as the previous overload, but it takes DialogLeftAndRightBack, so the
     * left control also reports back, through cancel.
     */
    public static void showTipDialog(Activity context, String txt, final DialogLeftAndRightBack dialogLeftAndRightBack) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_tip, null);

        TextView tvName = (TextView) view.findViewById(R.id.tv_name);
        TextView tvLeft = (TextView) view.findViewById(R.id.tv_left);
        TextView ivRight = (TextView) view.findViewById(R.id.iv_right);
        tvName.setText(txt);

        final AlertDialog dialog = new AlertDialog.Builder(context).create();//创建窗口

        dialog.show();
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);//清空Flag
        dialog.getWindow().setContentView(view);//添加视图
        dialog.setCanceledOnTouchOutside(false);

        int width = (int) ((context.getWindowManager().getDefaultDisplay().getWidth()) * 0.8);//获取屏幕的宽度
        dialog.getWindow().setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
        //关闭

        tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // cancel then dismiss mirrors the right control's sure then dismiss. The back key
                // still closes the dialog without calling either.
                dialogLeftAndRightBack.cancel();
                dialog.dismiss();
            }
        });
        ivRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogLeftAndRightBack.sure();
                dialog.dismiss();
            }
        });
    }

    /**
     * Configurable prompt. leftTxt and rightTxt replace the button labels only when non-empty, so
     * null or empty keeps the layout's text; isShowLeft false removes the left control, leaving a
     * single confirm button.
     */
    public static void showTipDialog(Activity context, boolean isShowLeft, String txt, String leftTxt, String rightTxt, final DialogTipBack dialogTipBack) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_tip, null);

        TextView tvName = (TextView) view.findViewById(R.id.tv_name);
        TextView tvLeft = (TextView) view.findViewById(R.id.tv_left);
        TextView ivRight = (TextView) view.findViewById(R.id.iv_right);
        tvName.setText(txt);
        if (!TextUtils.isEmpty(leftTxt)) {
            tvLeft.setText(leftTxt);
        }
        if (!TextUtils.isEmpty(rightTxt)) {
            ivRight.setText(rightTxt);
        }
        if (!isShowLeft) {
            tvLeft.setVisibility(View.GONE);
        }

        final AlertDialog dialog = new AlertDialog.Builder(context).create();//创建窗口

        dialog.show();
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);//清空Flag
        dialog.getWindow().setContentView(view);//添加视图
        dialog.setCanceledOnTouchOutside(false);

        int width = (int) ((context.getWindowManager().getDefaultDisplay().getWidth()) * 0.8);//获取屏幕的宽度
        dialog.getWindow().setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
        //关闭
        dialog.setCancelable(false);
        // Cancel was disabled just above, so with isShowLeft false the right control, which calls
        // sure, is the only way to close this dialog.
        tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        ivRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogTipBack.sure();
                dialog.dismiss();
            }
        });
    }

    /**
     * Message-only variant: both buttons, both divider views and the bottom bar are hidden,
     * leaving the text alone in the window.
     */
    public static void showTipNoButtonDialog(Activity context, String txt, final DialogTipBack dialogTipBack) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_tip, null);

        TextView tvName = (TextView) view.findViewById(R.id.tv_name);
        TextView tvLeft = (TextView) view.findViewById(R.id.tv_left);
        TextView ivRight = (TextView) view.findViewById(R.id.iv_right);
        LinearLayout ll_bottom = (LinearLayout) view.findViewById(R.id.ll_bottom);
        View v_h = view.findViewById(R.id.v_h);
        View v_s = view.findViewById(R.id.v_s);
        tvLeft.setVisibility(View.GONE);
        ivRight.setVisibility(View.GONE);
        v_h.setVisibility(View.GONE);
        v_s.setVisibility(View.GONE);
        ll_bottom.setVisibility(View.GONE);
        tvName.setText(txt);

        final AlertDialog dialog = new AlertDialog.Builder(context).create();//创建窗口

        dialog.show();
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);//清空Flag
        dialog.getWindow().setContentView(view);//添加视图
        // Outside touch is enabled here because no button is shown. Tapping outside or pressing
        // back are the ways to close it, and neither calls dialogTipBack.
        dialog.setCanceledOnTouchOutside(true);

        int width = (int) ((context.getWindowManager().getDefaultDisplay().getWidth()) * 0.8);//获取屏幕的宽度
        dialog.getWindow().setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
        //关闭

        tvLeft.setOnClickListener(new View.OnClickListener() {
            // These listeners sit on views made GONE above, which receive no taps, so sure is not
            // reached while the buttons stay hidden.
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        ivRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogTipBack.sure();
                dialog.dismiss();
            }
        });
    }

    /**
     * Single-button variant: hides the left control and the divider v_s but keeps the bottom bar
     * and v_h, so only the right control remains.
     */
    public static void showTipOneButtonDialog(Activity context, String txt, final DialogTipBack dialogTipBack) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_tip, null);

        TextView tvName = (TextView) view.findViewById(R.id.tv_name);
        TextView tvLeft = (TextView) view.findViewById(R.id.tv_left);
        TextView ivRight = (TextView) view.findViewById(R.id.iv_right);
        LinearLayout ll_bottom = (LinearLayout) view.findViewById(R.id.ll_bottom);
        View v_h = view.findViewById(R.id.v_h);
        View v_s = view.findViewById(R.id.v_s);
        tvLeft.setVisibility(View.GONE);
        v_s.setVisibility(View.GONE);
        tvName.setText(txt);

        final AlertDialog dialog = new AlertDialog.Builder(context).create();//创建窗口

        dialog.show();
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);//清空Flag
        dialog.getWindow().setContentView(view);//添加视图
        // Tapping outside or pressing back closes it without calling dialogTipBack; only the right
        // control reports sure.
        dialog.setCanceledOnTouchOutside(true);

        int width = (int) ((context.getWindowManager().getDefaultDisplay().getWidth()) * 0.8);//获取屏幕的宽度
        dialog.getWindow().setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
        //关闭

        tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        ivRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogTipBack.sure();
                dialog.dismiss();
            }
        });
    }

    /**
     * app更新
     *
     * @param context
     * @param txt
     * @param leftIsHide
     * @param dialogLeftAndRightBack
     */
    public static void showUpVersionDialog(Activity context, String txt, boolean leftIsHide, final DialogLeftAndRightBack dialogLeftAndRightBack) {
        // Version prompt over dialog_version. With leftIsHide true the cancel control is removed,
        // and outside touch and back are both disabled below, so the right control, which calls
        // sure, is then the only exit.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_version, null);

        TextView tvName = (TextView) view.findViewById(R.id.tv_name);
        TextView tvLeft = (TextView) view.findViewById(R.id.tv_left);
        TextView ivRight = (TextView) view.findViewById(R.id.iv_right);
        if (leftIsHide) {
            tvLeft.setVisibility(View.GONE);
        } else {
            // Set explicitly rather than left to the layout default, so the cancel control shows
            // whenever leftIsHide is false.
            tvLeft.setVisibility(View.VISIBLE);
        }
        tvName.setText(txt);

        final AlertDialog dialog = new AlertDialog.Builder(context).create();//创建窗口

        dialog.show();
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);//清空Flag
        dialog.getWindow().setContentView(view);//添加视图
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);

        int width = (int) ((context.getWindowManager().getDefaultDisplay().getWidth()) * 0.8);//获取屏幕的宽度
        dialog.getWindow().setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
        //关闭

        tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogLeftAndRightBack.cancel();
                dialog.dismiss();
            }
        });
        ivRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogLeftAndRightBack.sure();
                dialog.dismiss();
            }
        });
    }

    /**
     * 权限提示
     *
     * @param context
     * @param title
     * @param txt
     * @param dialogLeftAndRightBack
     */
    public static void showPermissDialog(Activity context, String title, String txt, final DialogLeftAndRightBack dialogLeftAndRightBack) {
        // Reuses the dialog_version layout with a caller-supplied title in tv_title. The cancel
        // control is forced visible, so both sure and cancel can be reached, while back and
        // outside touch cannot close it.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_version, null);

        TextView tvName = (TextView) view.findViewById(R.id.tv_name);
        TextView tvLeft = (TextView) view.findViewById(R.id.tv_left);
        TextView ivRight = (TextView) view.findViewById(R.id.iv_right);
        TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
        tvTitle.setText(title);
        tvLeft.setVisibility(View.VISIBLE);

        tvName.setText(txt);

        final AlertDialog dialog = new AlertDialog.Builder(context).create();//创建窗口

        dialog.show();
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);//清空Flag
        dialog.getWindow().setContentView(view);//添加视图
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);

        int width = (int) ((context.getWindowManager().getDefaultDisplay().getWidth()) * 0.8);//获取屏幕的宽度
        dialog.getWindow().setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
        //关闭

        tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogLeftAndRightBack.cancel();
                dialog.dismiss();
            }
        });
        ivRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogLeftAndRightBack.sure();
                dialog.dismiss();
            }
        });
    }

    /**
     * 同意协议弹框
     *
     * @param context
     * @param clickYesBack
     */
    public static void showAgreementDialog(final Activity context, final DialogLeftAndRightBack clickYesBack) {
        // Consent dialog: the message holds two tappable titles that open WebViewLookActivity, and
        // the yes and no controls report sure and cancel.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_agreement, null);

        TextView tvPrivacyTips = (TextView) view.findViewById(R.id.tv_privacy_tips);
        TextView tvYes = (TextView) view.findViewById(R.id.tv_yes);
        TextView tvNo = (TextView) view.findViewById(R.id.tv_no);


        // The span offsets below index into this literal. Characters 7 to 12 are the first
        // bracketed title (end offset 13 is exclusive) and 14 to 19 the second (end 20); the
        // joining character at 13 stays plain. Editing text before or inside these titles means
        // recomputing every offset pair below.
        SpannableString spannedString = new SpannableString("1.请认真阅读《用户协议》和《隐私政策》的各条款，包括为了向你提供服务本机号一键登录，相机拍照，app网络检测，获取手机设备信息IMEI，安卓Id，照片查看，本地Sd卡图片访问保存，账户信息等请认真了解。" +
                "\n2.《隐私政策》有关于用户设备信息收集使用说明与第三方SDK数据共享，自启动相关信息的使用收集，如你同意,请点击”同意“使用我们的服务。");
        //处理需要点击的部分
        spannedString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color158467)), 7, 13, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannedString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color158467)), 14, 20, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        // AbsoluteSizeSpan with dip set to true sizes both titles at 14 density-independent
        // pixels, so they scale with screen density rather than staying at raw pixels.
        spannedString.setSpan(new AbsoluteSizeSpan(14, true), 7, 13, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannedString.setSpan(new AbsoluteSizeSpan(14, true), 14, 20, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        //对某些文字，设置点击事件
        spannedString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                // Starts the in-app web viewer with a url extra and a display-name extra. context
                // is final so this anonymous span can capture it, and as an Activity it can start
                // the viewer without FLAG_ACTIVITY_NEW_TASK.
                Intent intent = new Intent(context, WebViewLookActivity.class);
                intent.putExtra("url", "https://app.company.example/html/useragreement.html");
                intent.putExtra("name", UIUtils.getString(R.string.user_agreement));
                context.startActivity(intent);
            }

            // Overriding without calling super skips ClickableSpan's default link styling. No link
            // color is applied, so the ForegroundColorSpan color on the same range shows instead.
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);//去掉下划线
            }
        }, 7, 13, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannedString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                // Same as the first span, but for the second title range and the privacy page.
                Intent intent = new Intent(context, WebViewLookActivity.class);
                intent.putExtra("url", "https://app.company.example/html/privacyandroid.html");
                intent.putExtra("name", UIUtils.getString(R.string.privacy_protocol));
                context.startActivity(intent);

            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);//去掉下划线
            }
        }, 14, 20, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        //将设置的效果添加给TextView的内容
        // 设置高亮的颜色
        tvPrivacyTips.setHighlightColor(Color.TRANSPARENT);
        // 如果textview当中包含可以点击的超链接，调用此方法才能使超链接起作用 ，否则点击无反应
        tvPrivacyTips.setMovementMethod(LinkMovementMethod.getInstance());
        tvPrivacyTips.setText(spannedString);


        // An AlertDialog built with the R.style.Dialog theme, unlike the default-themed tip
        // dialogs.
        Dialog aboutDialog = new AlertDialog.Builder(context, R.style.Dialog).create();
        //设置背景透明
        aboutDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // The window background was replaced with a transparent ColorDrawable (color 0) before
        // show, so only the inflated layout's own background is drawn.
        aboutDialog.show();
        Window window = aboutDialog.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        window.setContentView(view);
        aboutDialog.setCanceledOnTouchOutside(false);
        // Neither outside touch nor back can close it, so the user must press agree or disagree,
        // which report sure or cancel.
        aboutDialog.setCancelable(false);
        int width = (int) ((context.getWindowManager().getDefaultDisplay().getWidth()) * 0.8);//获取屏幕的宽度
        aboutDialog.getWindow().setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
        /**
         * 不同意
         */
        tvNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickYesBack.cancel();
                // aboutDialog is not declared final but is captured by these listeners, which
                // relies on Java 8 effectively-final capture. Reassigning it anywhere in the
                // method would break compilation.
                aboutDialog.dismiss();
            }
        });
        tvYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickYesBack.sure();
                aboutDialog.dismiss();
            }
        });
    }

    /**
     * 权限提示条
     *
     * @param context
     * @param clickYesBack
     */
    public static void showAccessDialog(final Activity context, final DialogLeftAndRightBack clickYesBack) {
        // Permission notice set up like the agreement dialog but with plain text: the title is set
        // in code, and four numbered items are joined into one string.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_access, null);

        TextView tvPrivacyTips = (TextView) view.findViewById(R.id.tv_privacy_tips);
        TextView tvYes = (TextView) view.findViewById(R.id.tv_yes);
        TextView tvNo = (TextView) view.findViewById(R.id.tv_no);
        TextView tv_name = (TextView) view.findViewById(R.id.tv_name);

        tv_name.setText("温馨提示");
        StringBuilder builder = new StringBuilder();
        // Item 1 is followed by a single newline, items 2 and 3 by a blank line, and item 4 by one
        // trailing newline.
        builder.append("1.为了您上传和修改商品图片，缓存相关文件，我们会申请存储权限").append("\n")
                .append("2.为了提升用户体验所需，收集软件运行情况等相关日志信息，我们会申请系统权限收集设备信息，日志信息").append("\n")
                .append("\n")
                .append("3.为了帮助您在APP中拨打客服电话，我们可能会申请拨打电话权限，该权限不会收集隐私信息，且仅在您使用前述功能时使用。").append("\n")
                .append("\n")
                .append("4. GPS、 摄像头、麦克风、相册等敏感权限不会默认开启，只有经过明示授权才会为实现功能或服务时使用，您均可拒绝且不影响你继续使用。").append("\n");

        String agreementStr = builder.toString();
        tvPrivacyTips.setText(agreementStr);

        Dialog aboutDialog = new AlertDialog.Builder(context, R.style.Dialog).create();
        //设置背景透明
        aboutDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // Same setup as the agreement dialog: transparent background before show, then content and
        // 80% width, with the two controls as the only way out.
        aboutDialog.show();
        Window window = aboutDialog.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        window.setContentView(view);
        aboutDialog.setCanceledOnTouchOutside(false);
        aboutDialog.setCancelable(false);
        int width = (int) ((context.getWindowManager().getDefaultDisplay().getWidth()) * 0.8);//获取屏幕的宽度
        aboutDialog.getWindow().setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
        /**
         * 不同意
         */
        tvNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickYesBack.cancel();
                aboutDialog.dismiss();
            }
        });
        tvYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickYesBack.sure();
                aboutDialog.dismiss();
            }
        });
    }

    /**
     * Uses the stock AlertDialog button bar instead of a custom layout. The caller's listener goes
     * on the positive button; the negative button has no listener, and a click on it just closes
     * the dialog, since AlertDialog dismisses after a button click.
     */
    @SuppressLint("WrongConstant")
    public static void showDialog(Context context, String tip, DialogInterface.OnClickListener l) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(tip);
        builder.setPositiveButton("确定", l);
        builder.setNegativeButton("取消",null);
        // create and show happen in one expression, so the caller gets no handle to dismiss the
        // dialog in code.
        builder.create().show();
    }

    /**
     * 注册选择
     *
     * @param context
     * @param selectDataListBeans
     * @param callback
     */
    public static void showRegisterSelectDataDialog(Activity context, List<SelectDataListBean> selectDataListBeans, DialogLeftAndSelectDataBack callback) {
        // Bottom wheel picker: the caller's list is shown in a WheelPicker, and the confirm
        // control reports the id and name of the entry under the wheel.
        final Dialog dialog = new Dialog(context, R.style.MyDialog);//创建窗口

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_wheellist, null);
        WheelPicker wheelPicker = (WheelPicker) view.findViewById(R.id.wp);
        TextView tvLeft = (TextView) view.findViewById(R.id.tv_left);
        TextView tvRight = (TextView) view.findViewById(R.id.tv_right);

        // The confirm control looks up the entry at the wheel's current position in getData(), so
        // the list passed in should hold at least one entry.
        wheelPicker.setData(selectDataListBeans);
        // The item and wheel listeners only log. The confirm path does not use them and queries
        // the picker directly.
        wheelPicker.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                Log.i("TAG", "onItemSelected: " + (SelectDataListBean) data + "  " + position);
            }
        });
        wheelPicker.setOnWheelChangeListener(new WheelPicker.OnWheelChangeListener() {
            @Override
            public void onWheelScrolled(int offset) {
                Log.i("TAG", "onWheelScrolled: " + offset);
            }

            @Override
            public void onWheelSelected(int position) {
                Log.i("TAG", "onWheelSelected: " + position);
            }

            @Override
            public void onWheelScrollStateChanged(int state) {
                Log.i("TAG", "onWheelScrollStateChanged: " + state);
            }
        });
        // Non-cyclic, so the wheel stops at the first and last entries. The calls after it set the
        // indicator, curtain, atmospheric and curved effects, and centered item alignment.
        wheelPicker.setCyclic(false);
        wheelPicker.isCyclic();
        wheelPicker.setIndicator(true);
        wheelPicker.setIndicatorColor(0xff123456);
        wheelPicker.setIndicatorSize(3);
        wheelPicker.setCurtain(false);
        wheelPicker.setCurtainColor(0xff777777);
        wheelPicker.setAtmospheric(true);
        wheelPicker.setCurved(true);
        wheelPicker.setItemAlign(WheelPicker.ALIGN_CENTER);
        wheelPicker.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);

        // MyDialog is a different theme from the Dialog style used by the other plain dialogs.
        dialog.show();
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);//清空Flag
        dialog.getWindow().setContentView(view);//添加视图
        dialog.setCanceledOnTouchOutside(false);

        // No scaling here: the full display width, e.g. 1080 pixels, with bottom gravity set right
        // after the layout.
        int width = (context.getWindowManager().getDefaultDisplay().getWidth());//获取屏幕的宽度
        dialog.getWindow().setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        //关闭
        tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The left control dismisses without calling the callback. The back key also
                // closes the dialog without a callback, since cancelable is left at its default.
                dialog.dismiss();
            }
        });
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getCurrentItemPosition gives the index under the wheel at tap time, e.g. 2 after
                // scrolling two rows down from the first entry. That index is looked up in
                // getData(), and the cast holds because the data set above is a list of
                // SelectDataListBean.
                SelectDataListBean selectDataListBean = (SelectDataListBean) wheelPicker.getData().get(wheelPicker.getCurrentItemPosition());
                Log.i("TAG", "initWP: " + selectDataListBean);
                // The callback receives the bean's id and name in the same sure slots that the
                // document action dialog fills with its action code and label.
                callback.sure(selectDataListBean.getId(), selectDataListBean.getName());
                dialog.dismiss();
            }
        });
    }

    /**
     * 首页选择
     *
     * @param context
     * @param selectDataListBeans
     * @param callback
     */
    public static void showHomeSelectDataDialog(Activity context, List<SelectDataListBean> selectDataListBeans, DialogLeftAndSelectDataBack callback) {
        // Same as showRegisterSelectDataDialog statement for statement, so a change to one wheel
        // dialog likely belongs in both.
        final Dialog dialog = new Dialog(context, R.style.MyDialog);//创建窗口

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_wheellist, null);
        WheelPicker wheelPicker = (WheelPicker) view.findViewById(R.id.wp);
        TextView tvLeft = (TextView) view.findViewById(R.id.tv_left);
        TextView tvRight = (TextView) view.findViewById(R.id.tv_right);

        wheelPicker.setData(selectDataListBeans);
        wheelPicker.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                Log.i("TAG", "onItemSelected: " + (SelectDataListBean) data + "  " + position);
            }
        });
        wheelPicker.setOnWheelChangeListener(new WheelPicker.OnWheelChangeListener() {
            @Override
            public void onWheelScrolled(int offset) {
                Log.i("TAG", "onWheelScrolled: " + offset);
            }

            @Override
            public void onWheelSelected(int position) {
                Log.i("TAG", "onWheelSelected: " + position);
            }

            @Override
            public void onWheelScrollStateChanged(int state) {
                Log.i("TAG", "onWheelScrollStateChanged: " + state);
            }
        });
        wheelPicker.setCyclic(false);
        wheelPicker.isCyclic();
        wheelPicker.setIndicator(true);
        wheelPicker.setIndicatorColor(0xff123456);
        wheelPicker.setIndicatorSize(3);
        wheelPicker.setCurtain(false);
        wheelPicker.setCurtainColor(0xff777777);
        wheelPicker.setAtmospheric(true);
        wheelPicker.setCurved(true);
        wheelPicker.setItemAlign(WheelPicker.ALIGN_CENTER);
        wheelPicker.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);

        dialog.show();
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);//清空Flag
        dialog.getWindow().setContentView(view);//添加视图
        dialog.setCanceledOnTouchOutside(false);

        int width = (context.getWindowManager().getDefaultDisplay().getWidth());//获取屏幕的宽度
        dialog.getWindow().setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        //关闭
        tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same lookup as the register variant: the current wheel index into the data list,
                // then id and name go to the callback before the dialog is dismissed.
                SelectDataListBean selectDataListBean = (SelectDataListBean) wheelPicker.getData().get(wheelPicker.getCurrentItemPosition());
                Log.i("TAG", "initWP: " + selectDataListBean);
                callback.sure(selectDataListBean.getId(), selectDataListBean.getName());
                dialog.dismiss();
            }
        });
    }


}
