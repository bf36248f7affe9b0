/*
 * A custom title bar that inflates a fixed layout into itself and keeps references to its parts.
 * These are left back and second buttons, a title, right text and image buttons with a
 * notification dot, and status bar and title backgrounds. Public setters change the text, images,
 * colours and visibility of those parts, and most return quietly when the part is null. Clicks on
 * the two left buttons, the right area and the dot all go to one TitleBarClickListener. It calls
 * whichever of the four package-private listener fields has been registered through the matching
 * set...OnClickListener method.
 */
package com.calneza.common.view.widget;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calneza.lib.common.util.ScreenUtils;
import com.tencent.tmgp.leshu.snakeonline.R;

/**
 * 自定义标题栏
 */
public class TitleBar extends RelativeLayout {
    private TextView rightBtnText;// 右边按钮+dot
    private ImageView leftImgBtn;// 左边第一个按钮
    private ImageView leftSecondBtn;// 左边第二个按钮
    private TextView titleText;// 标题栏文本
    private ImageView rightImgBtn;// 右边按钮
    private ImageView rightDotImg;// 右边dot的样式
    private TextView rightDotNumber;// 右边dot
    private RelativeLayout messageLayout;
    /**
     * These four listener fields are package-private so TitleBarClickListener can call them. Each
     * may be null, and the click handler checks for that.
     */
    RightBtnClickListener rightBtnListener; // 右边按钮监听器
    LeftBtnClickListener leftBtnListener; // 左边按钮监听器
    LeftSecondBtnClickListener leftSecondBtnListener;//左边第二个按钮监听器
    RightDotClickListener rightDotListener;// 右边dot
    private Context context;
    private RelativeLayout titleBarLayout;
    private LinearLayout rightLayout;
    private FrameLayout contentLayout;
    private FrameLayout statusBarBg;
    private View bottomDivider;// 底部横栏
    private View placeholder;//占位view
    private View titleBarBg;

    public TitleBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // All three constructors inflate the same layout through initView, so every part is found
        // whichever constructor the inflater uses.
        initView(context);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public TitleBar(Context context) {
        super(context);
        initView(context);
    }

    /**
     * 隐藏titleBar
     */
    public void hideTitleBar() {
        // The placeholder is left sized by ScreenUtils.applyStatusBarHeight, while the title row
        // becomes GONE and takes no space.
        ScreenUtils.applyStatusBarHeight(context, placeholder);
        titleBarLayout.setVisibility(GONE);
    }

    /**
     * 获取rightDotImg
     */
    public View getRightDotImg() {
        return rightDotImg;
    }

    /**
     * 获取rightDotNumber
     */
    public View getRightDotNumber() {
        return rightDotNumber;
    }

    /**
     * 获取statusBarBG
     */
    public View getStatusBarBackgroundView() {
        return statusBarBg;
    }

    /**
     * 获取titleBarBG
     */
    public View getTitleBarBackgroundView() {
        return titleBarBg;
    }

    /**
     * 获取titleText
     */
    public View getTitleText() {
        return titleText;
    }

    /**
     * 获取右边标题
     */
    public TextView getmRightBtnTv() {
        // Unlike the getters above, this returns the TextView type, so callers can change the
        // right text without a cast.
        return rightBtnText;
    }

    @Override
    public void setBackgroundColor(int color) {
        // Before initView has set titleBarBg, the colour goes to the whole bar. Afterwards only
        // the title background view changes, so the status bar area keeps its own colour.
        if (null == titleBarBg) {
            super.setBackgroundColor(color);
        } else {
            titleBarBg.setBackgroundColor(color);
        }
    }

    @Override
    public void setBackgroundResource(int resid) {
        if (null == titleBarBg) {
            super.setBackgroundResource(resid);
        } else {
            titleBarBg.setBackgroundResource(resid);
        }
    }

    /**
     * 标题栏显示的文本内容赋值
     *
     * @param title 显示文本内容
     */
    public void setTitelText(String title) {
        if (null == titleText) {
            return;
        }
        titleText.setText(title);
    }

    /**
     * 设置标题文字颜色
     *
     * @param color 颜色
     */
    public void setTitelTextColor(int color) {
        if (null == titleText) {
            return;
        }
        titleText.setTextColor(color);
    }

    /**
     * 设置标题文字颜色
     *
     * @param txtcolor 颜色资源id
     */
    public void setContentTitleTextColor(int txtcolor) {
        if (titleText == null) {
            return;
        }
        // This takes a colour resource id, unlike setTitelTextColor, which takes a colour value.
        // An id that is not a colour resource makes getColor throw Resources.NotFoundException.
        titleText.setTextColor(getResources().getColor(txtcolor));
    }

    /**
     * custom statusbar bg color
     *
     * @param colorID color value
     */
    public void setCustomStatusBarColor(int colorID) {
        if (null == statusBarBg) {
            return;
        }
        // Whatever the parameter name, the argument is used as a colour value, not a resource id.
        statusBarBg.setBackgroundColor(colorID);
    }

    /**
     * custom statusbar bg resource
     *
     * @param resID resource
     */
    public void setCustomStatusBarResource(int resID) {
        if (null == statusBarBg) {
            return;
        }
        statusBarBg.setBackgroundResource(resID);
    }

    /**
     * 设置左边图片按钮的显示图片
     *
     * @param drawableId 图片id
     */
    public void setLeftImgBtnImg(int drawableId) {
        if (null == leftImgBtn) {
            return;
        }
        leftImgBtn.setImageResource(drawableId);
    }

    /**
     * 设置左边图片按钮的显示状态
     *
     * @param isShow
     */
    public void setLeftImgBtnVisibility(boolean isShow) {
        if (null == leftImgBtn) {
            return;
        }
        if (isShow) {
            leftImgBtn.setVisibility(VISIBLE);
        } else {
            leftImgBtn.setVisibility(GONE);
        }
    }

    /**
     * 设置返回按钮的显示状态
     */
    public void setLeftButtonVisible(boolean isShow) {
        // Same effect as setLeftImgBtnVisibility.
        setLeftImgBtnVisibility(isShow);
    }

    /**
     * 设置返回样式，false时只留返回按钮，不显示左边第二个按钮
     */
    public void setBackStyle(boolean withClose) {
        // true shows the second left button next to the back button; false hides it.
        setLeftSecondBtnVisibility(withClose);
    }

    /**
     * 设置左第二个按钮的图片
     *
     * @param drawableId
     */
    public void setLeftSecondBtnImg(int drawableId) {
        if (null == leftSecondBtn) {
            return;
        }
        leftSecondBtn.setImageResource(drawableId);
    }

    /**
     * 设置左第二个按钮显示状态
     *
     * @param isShow
     */
    public void setLeftSecondBtnVisibility(boolean isShow) {
        if (null == leftSecondBtn) {
            return;
        }
        if (isShow) {
            leftSecondBtn.setVisibility(VISIBLE);
        } else {
            leftSecondBtn.setVisibility(GONE);
        }
    }

    /**
     * 设置右边图片按钮的显示图片
     *
     * @param drawableId 图片id
     */
    public void setRightImgBtn(int drawableId) {
        if (null == rightImgBtn) {
            return;
        }
        rightImgBtn.setImageResource(drawableId);
    }

    /**
     * 设置右边图片按钮的显示状态
     */
    public void setRightImgBtnVisibility(int state) {
        // This takes a View visibility constant, and unlike setRightImgBtn it has no null guard.
        rightImgBtn.setVisibility(state);
    }

    /**
     * 设置右边dot的显示图片
     *
     * @param drawableId 图片id
     */
    public void setRightDotImg(int drawableId) {
        if (null == rightDotImg) {
            return;
        }
        rightDotImg.setImageResource(drawableId);
    }

    /**
     * 设置右边按钮的显示状态
     *
     * @param isShow true显示，false不显示
     */
    public void setRightBtnVisibility(boolean isShow) {
        if (null == rightBtnText) {
            return;
        }
        // Showing the text button also hides the image button, so the two never show together this
        // way. Hiding the text does not bring the image back.
        if (isShow) {
            rightBtnText.setVisibility(VISIBLE);
            rightImgBtn.setVisibility(GONE);
        } else {
            rightBtnText.setVisibility(GONE);
        }
    }

    /**
     * 设置标题文字显示与否
     */
    public void setTitleVisibility(int state) {
        titleText.setVisibility(state);
    }

    /**
     * 标题栏中右边按钮显示的文本内容
     *
     * @param text 按钮文本内容
     */
    public void setRightBtnText(String text) {
        if (null == rightBtnText) {
            return;
        }
        rightBtnText.setText(text);
    }

    /**
     * 标题栏中右边按钮显示的文本颜色
     *
     * @param txtcolor 按钮文本颜色资源id
     */
    public void setRightTextColor(int txtcolor) {
        if (rightBtnText == null) {
            return;
        }
        // As in setContentTitleTextColor, the argument is a colour resource id.
        rightBtnText.setTextColor(getResources().getColor(txtcolor));
    }

    /**
     * 右边文字大小
     *
     * @param size 文字大小
     */
    public void setRightTextSize(int size) {
        // TextView.setTextSize treats the number as sp. There is no null guard here.
        rightBtnText.setTextSize(size);
    }

    /**
     * 右边文字颜色
     *
     * @param color 颜色
     */
    public void setRightBtnTextColor(int color) {
        if (rightBtnText == null) {
            return;
        }
        rightBtnText.setTextColor(color);
    }

    public void setRightBtnBackgroundResource(int res) {
        if (rightBtnText == null) {
            return;
        }
        rightBtnText.setBackgroundResource(res);
    }

    /**
     * 设置标题字体大小
     *
     * @param sp 字号sp
     */
    public void setTitleTextSize(float sp) {
        if (null == titleText) {
            return;
        }
        // The size is in sp.
        titleText.setTextSize(sp);
    }

    /**
     * 设置右边文字按钮的显示状态
     *
     * @param visibility
     */
    public void setRightBtnTvVisibility(int visibility) {
        // This takes a View visibility constant and has no null guard, unlike
        // setRightBtnVisibility.
        rightBtnText.setVisibility(visibility);
    }


    /**
     * 标题栏初始化
     *
     * @param mcontext
     */
    public void initView(Context mcontext) {
        this.context = mcontext;
        // Attaching to this view makes inflate return the TitleBar itself, so each findViewById
        // below searches the whole inflated tree.
        View v = LayoutInflater.from(context).inflate(
                R.layout.widget_title_bar, this, true);
        statusBarBg = v.findViewById(R.id.f_custom_statusBarBg);
        placeholder = v.findViewById(R.id.view_placeholder);
        titleBarLayout = v.findViewById(R.id.rl_titleBarWidget_titleBar);
        titleBarBg = v.findViewById(R.id.v_titleBarWidget_titleBarBg);
        leftImgBtn = v.findViewById(R.id.imgBtn_titleBarWidget_leftImgBtn);
        // All clickable parts share one listener, which tells them apart by view id.
        leftImgBtn.setOnClickListener(clickListener);
        leftSecondBtn = v.findViewById(R.id.iv_titleBarWidget_leftSecondBtn);//左侧第二个按钮
        leftSecondBtn.setOnClickListener(clickListener);
        titleText = v.findViewById(R.id.tv_titleBarWidget_titelText);
        rightLayout = v.findViewById(R.id.ll_widgetTitleBar_right);
        contentLayout = v.findViewById(R.id.fl_content);
        // The whole right area carries the click, so taps there go to rightBtnListener.
        // rightImgBtn and rightBtnText get no listener of their own.
        rightLayout.setOnClickListener(clickListener);
        rightImgBtn = v
                .findViewById(R.id.imgBtn_titleBarWidget_rightImgBtn);
        rightBtnText = v.findViewById(R.id.tv_titleBarWidget_rightBtn);
        rightDotNumber = v.findViewById(R.id.tv_titleBarWidget_dot_number);
        rightDotImg = v.findViewById(R.id.iv_titleBarWidget_dot_img);
        messageLayout = v.findViewById(R.id.rl_titleBarWidget_message);
        // Only the dot image gets a listener; the dot number gets none.
        rightDotImg.setOnClickListener(clickListener);
        bottomDivider = v.findViewById(R.id.v_titleBarWidget_bottomDivider);
        // When ScreenUtils.getScreenWidth reports 480 or less, the title drops to 10 sp and the
        // right text to 9 sp.
        if (ScreenUtils.getScreenWidth(this.context) <= 480) {
            titleText.setTextSize(10);
            rightBtnText.setTextSize(9);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // From KitKat the content frame is padded at the top by the status bar height, so the
            // bar's content starts below it. Older releases get no padding.
            contentLayout.setPadding(0, ScreenUtils.getStatusBarHeight(context), 0, 0);
        }
    }

    /**
     * 标题栏按钮监听
     */
    private OnClickListener clickListener = new TitleBarClickListener(this);


    /**
     * dot按钮接口
     */
    public interface RightDotClickListener {
        void onClick();// //事件
    }

    /**
     * 右边按钮接口
     */

    public interface RightBtnClickListener {
        void onClick();// //事件
    }

    /**
     * 左边按钮接口
     */

    public interface LeftBtnClickListener {
        void onClick();
    }

    /**
     * 左边第二个按钮接口
     */
    public interface LeftSecondBtnClickListener {
        void onClick();
    }

    /**
     * 右边点点按钮绑定监听事件
     *
     * @param listener
     */
    public void setRightDotOnClickListener(RightDotClickListener listener) {
        // This and the three setters below replace any earlier listener. null turns that click
        // off, since the handler checks for it.
        rightDotListener = listener;
    }

    /**
     * 右边按钮绑定监听事件
     *
     * @param listener
     */

    public void setRightBtnOnClickListener(RightBtnClickListener listener) {
        rightBtnListener = listener;
    }

    /**
     * 左边按钮绑定监听事件
     *
     * @param listener
     */

    public void setLeftBtnOnClickListener(LeftBtnClickListener listener) {
        leftBtnListener = listener;
    }

    /**
     * 左边第二个按钮绑定监听事件
     *
     * @param listener
     */
    public void setLeftSecondBtnOnClickListener(LeftSecondBtnClickListener listener) {
        leftSecondBtnListener = listener;
    }

    /**
     * 设置titlebar最右侧的排列方式
     */
    public void setRightLlOrientation(int orientation) {
        // Expects a LinearLayout orientation, HORIZONTAL or VERTICAL.
        rightLayout.setOrientation(orientation);
        rightLayout.invalidate();
    }
}
