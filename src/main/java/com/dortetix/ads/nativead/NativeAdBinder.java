/*
 * Binds one native ad's material into an inflated self-render layout and records on an
 * ATNativePrepareInfo which view plays which role. bindNativeView fills the title, description,
 * icon, call-to-action, media, logo, source label and shake view in that order. It hides each slot
 * whose material is missing and collects every filled view into a click list that is registered at
 * the end. adView must be a ViewGroup containing the R.id views it looks up. dpToPx converts the
 * fixed dp sizes used for the shake and choice views.
 */
package com.dortetix.ads.nativead;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.anythink.nativead.api.ATNativeImageView;
import com.anythink.nativead.api.ATNativeMaterial;
import com.anythink.nativead.api.ATNativePrepareExInfo;
import com.anythink.nativead.api.ATNativePrepareInfo;
import com.tencent.tmgp.leshu.snakeonline.R;

import java.util.ArrayList;
import java.util.List;

public class NativeAdBinder {

    /**
     * adWidth and maxHeight are pixel bounds for the media view: landscape images fill adWidth,
     * and all others fill maxHeight.
     */
    public static void bindNativeView(Context context, ATNativeMaterial atNativeMaterial, View adView,
                                      ATNativePrepareInfo ATNativePrepareInfo, int adWidth, int maxHeight) {

        // 构造Native广告必要的一些控件
        TextView titleView = adView.findViewById(R.id.native_ad_title);
        TextView descView = adView.findViewById(R.id.native_ad_desc);
        TextView ctaView = adView.findViewById(R.id.native_ad_install_btn);

        TextView adFrom = adView.findViewById(R.id.native_ad_from);
        FrameLayout adIconFrameLayout = adView.findViewById(R.id.native_ad_image);
        FrameLayout adMediaFrameLayout = adView.findViewById(R.id.native_ad_content_image_area);
        ATNativeImageView choiceView = adView.findViewById(R.id.native_ad_logo);
        View dislikeView = adView.findViewById(R.id.native_ad_close);
        FrameLayout shakeViewContainer = adView.findViewById(R.id.native_ad_shake_view_container);
        FrameLayout logoContainer = adView.findViewById(R.id.native_ad_logo_container);

        // A new instance created here lives only in this method, so a caller that passed null
        // cannot read the roles set on it.
        if (ATNativePrepareInfo == null) {
            ATNativePrepareInfo = new ATNativePrepareInfo();
        }

        // Collects every view filled below and is registered through setClickViewList at the end;
        // slots left empty never join it.
        List<View> clickViewList = new ArrayList<View>();

        // Make the view visible and fill in the ad info.
        String title = atNativeMaterial.getTitle();

        // Empty or null text hides the view with GONE so its space collapses, and the view is
        // neither registered nor added to the click list. The description and call-to-action below
        // follow the same pattern.
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
            ATNativePrepareInfo.setTitleView(titleView);
            clickViewList.add(titleView);
            titleView.setVisibility(View.VISIBLE);
        } else {
            titleView.setVisibility(View.GONE);
        }

        String desc = atNativeMaterial.getDescriptionText();

        if (!TextUtils.isEmpty(desc)) {
            descView.setText(desc);
            ATNativePrepareInfo.setDescView(descView);
            clickViewList.add(descView);
            descView.setVisibility(View.VISIBLE);
        } else {
            descView.setVisibility(View.GONE);
        }

        View iconView = atNativeMaterial.getAdIconView();

        String iconImageUrl = atNativeMaterial.getIconImageUrl();
        Log.d("hotj",
                "iconImageUrl: " + iconImageUrl);

        // The frame is cleared first so rebinding a reused layout does not stack icons. The
        // fallback image view is created up front even when the SDK icon view is used.
        adIconFrameLayout.removeAllViews();
        ATNativeImageView bigIconImageView = new ATNativeImageView(context);

        // Try adding AdIconView first. If it returns null, try to add IconImageView.
        if (iconView != null) {
            adIconFrameLayout.addView(iconView);
            ATNativePrepareInfo.setIconView(iconView);
            clickViewList.add(iconView);
            adIconFrameLayout.setVisibility(View.VISIBLE);
        } else {
            if (!TextUtils.isEmpty(iconImageUrl)) {
                adIconFrameLayout.addView(bigIconImageView);
                bigIconImageView.setImage(iconImageUrl);
                ATNativePrepareInfo.setIconView(bigIconImageView);
                clickViewList.add(bigIconImageView);
                adIconFrameLayout.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE rather than GONE keeps the icon slot's space, so the surrounding
                // layout does not shift.
                adIconFrameLayout.setVisibility(View.INVISIBLE);
            }
        }

        String callToAction = atNativeMaterial.getCallToActionText();

        if (!TextUtils.isEmpty(callToAction)) {
            ctaView.setText(callToAction);
            ATNativePrepareInfo.setCtaView(ctaView);
            clickViewList.add(ctaView);
            ctaView.setVisibility(View.VISIBLE);
        } else {
            ctaView.setVisibility(View.GONE);
        }

        // If the SDK provides a download button, it takes the place of the CTA view.
        ViewGroup buttonFrameLayout = (ViewGroup) adView;
        View oldNativeButton =
                buttonFrameLayout.getChildAt(buttonFrameLayout.getChildCount() - 1);
        View downloadView = atNativeMaterial.getAppDownloadButton();

        // The SDK's download button is added to adView with the CTA's layout params so it takes
        // the same position. The CTA turns INVISIBLE, which keeps its space, and stays registered
        // if it was registered above.
        if (downloadView != null) {
            buttonFrameLayout.addView(downloadView, ctaView.getLayoutParams());
            downloadView.setVisibility(View.VISIBLE);
            ctaView.setVisibility(View.INVISIBLE);
        }

        // Media view sized from the main image's aspect ratio
        View mediaView = atNativeMaterial.getAdMediaView(adMediaFrameLayout);
        FrameLayout.LayoutParams mediaViewLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        int designHeight = atNativeMaterial.getMainImageHeight();
        int designWidth = atNativeMaterial.getMainImageWidth();

        Log.d("hotj",
                "bindSelfRenderView: " + designWidth + "," + designHeight + "," + adWidth + "," + maxHeight);


        // When both dimensions are known, a landscape image spans adWidth: 1280x720 with adWidth
        // 1000 gives a height of 1000*720/1280 = 562 in integer math. A portrait or square image
        // spans maxHeight: 720x1280 with maxHeight 600 gives a width of 337.
        if (designWidth > 0 && designHeight > 0) {
            // Landscape design
            if (designWidth > designHeight) {
                int showHeight = (int) (adWidth * designHeight / designWidth);
                mediaViewLayoutParams.width = adWidth;
                mediaViewLayoutParams.height = showHeight;
            } else {
                int showWidth = (int) (maxHeight * designWidth / designHeight);
                mediaViewLayoutParams.width = showWidth;
                mediaViewLayoutParams.height = maxHeight;

            }
        } else if (designHeight > 0) {
            // Width unknown: keep the full-width default and cap the height.
            mediaViewLayoutParams.height = maxHeight;
        }

        // With neither dimension known, the params stay MATCH_PARENT by WRAP_CONTENT. The media
        // area is cleared before either the SDK media view or the fallback image is added.
        adMediaFrameLayout.removeAllViews();
        // A view can have only one parent, so the media view is detached from any previous
        // container before it is added here, centered in the frame.
        if (mediaView != null) {
            // Add ad view.
            if (mediaView.getParent() != null) {
                ((ViewGroup) mediaView.getParent()).removeView(mediaView);
            }
            mediaViewLayoutParams.gravity = Gravity.CENTER;
            mediaView.setLayoutParams(mediaViewLayoutParams);
            adMediaFrameLayout.addView(mediaView);
            clickViewList.add(mediaView);
            adMediaFrameLayout.setVisibility(View.VISIBLE);
        } else {
            // Fill the main image view.
            if (!TextUtils.isEmpty(atNativeMaterial.getMainImageUrl())) {
                // Fallback when the SDK gives no media view: an image view loaded from the main
                // image URL, sized with the same params and registered as the main image view.
                ATNativeImageView bigImageView = new ATNativeImageView(context);
                bigImageView.setImage(atNativeMaterial.getMainImageUrl());
                bigImageView.setLayoutParams(mediaViewLayoutParams);
                adMediaFrameLayout.addView(bigImageView, mediaViewLayoutParams);
                ATNativePrepareInfo.setMainImageView(bigImageView);
                clickViewList.add(bigImageView);
                adMediaFrameLayout.setVisibility(View.VISIBLE);
            } else {
                adMediaFrameLayout.removeAllViews();
                adMediaFrameLayout.setVisibility(View.GONE);
            }
        }

        // Ad logo view, or else the choice image / ad logo bitmap
        View logoView = atNativeMaterial.getAdLogoView();
        // An SDK-supplied logo view goes into its own container. Otherwise that container is
        // hidden, and the choice view shows the choice icon URL or, failing that, the logo bitmap.
        if (logoView != null) {
            logoContainer.setVisibility(View.VISIBLE);
            logoContainer.removeAllViews();
            logoContainer.addView(logoView);
        } else {
            logoContainer.setVisibility(View.GONE);
            String choiceUrl = atNativeMaterial.getAdChoiceIconUrl();
            Bitmap choiceBitmap = atNativeMaterial.getAdLogo();

            if (!TextUtils.isEmpty(choiceUrl)) {
                choiceView.setImage(choiceUrl);
                // Only the URL-based choice image is registered as the ad logo view; the bitmap
                // branch below shows its image without registering it.
                ATNativePrepareInfo.setAdLogoView(choiceView);
                choiceView.setVisibility(View.VISIBLE);
            } else if (choiceBitmap != null) {
                choiceView.setImageBitmap(choiceBitmap);
                choiceView.setVisibility(View.VISIBLE);
            } else {
                // Clearing the bitmap drops any image left from an earlier bind before the view is
                // hidden.
                choiceView.setImageBitmap(null);
                choiceView.setVisibility(View.GONE);
            }
        }

        String mAdFrom = atNativeMaterial.getAdFrom();

        if (!TextUtils.isEmpty(mAdFrom)) {
            adFrom.setText(mAdFrom);
            adFrom.setVisibility(View.VISIBLE);
        } else {
            adFrom.setVisibility(View.GONE);
        }
        // The source label is registered even when it is hidden for lack of text.
        ATNativePrepareInfo.setAdFromView(adFrom);
        // The shake view is requested at 100x100 dp; at density 2.75 each side is 100*2.75 + 0.5 =
        // 275.5, truncated to 275 px.
        int shakeWith = dpToPx(context,100);
        int shakeHeight = dpToPx(context, 100);
        // Shake view; device shaking interaction
        View shakeView =
                atNativeMaterial.getShakeView(shakeWith, shakeHeight, new ShakeDismissListener());

        // The container is optional in the layout; when no shake view is offered or the container
        // is absent, it is left as the layout had it.
        if (shakeView != null && shakeViewContainer != null) {
            shakeViewContainer.setVisibility(View.VISIBLE);
            shakeViewContainer.removeAllViews();
            FrameLayout.LayoutParams fl = new FrameLayout.LayoutParams(shakeWith,
                    shakeHeight);
            fl.gravity = Gravity.CENTER;
            shakeViewContainer.addView(shakeView, fl);
        }

        // Choice view placed in the bottom-right corner
        FrameLayout.LayoutParams choiceLayoutParams =
                new FrameLayout.LayoutParams(dpToPx(context, 40), dpToPx(context, 10));
        // Bottom-right, 40x10 dp placement for the choice view, handed to the prepare info as
        // layout params rather than applied to a view here.
        choiceLayoutParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        ATNativePrepareInfo.setChoiceViewLayoutParams(choiceLayoutParams);

        // The close view and the click list are set last, after every slot has decided whether it
        // joins.
        ATNativePrepareInfo.setCloseView(dislikeView);
        ATNativePrepareInfo.setClickViewList(clickViewList);


        // Only the CTA view is registered as creative clickable view
        if (ATNativePrepareInfo instanceof ATNativePrepareExInfo) {
            // Only the extended prepare info accepts a creative click list. It holds just the CTA
            // view, which is added even when it was hidden or covered by a download button above.
            List<View> creativeClickViewList = new ArrayList<View>();
            creativeClickViewList.add(ctaView);
            ((ATNativePrepareExInfo) ATNativePrepareInfo).setCreativeClickViewList(creativeClickViewList);
        }
    }

    /**
     * Rounds to the nearest pixel for non-negative values by adding 0.5 before truncation; for
     * example, 10 dp at density 2.75 is 27.5 + 0.5 = 28 px.
     */
    public static  int dpToPx(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

}
