// Stand-in for JPush one-click login (cn.jiguang.verifysdk.api), not served by any registry: only the members this app calls.
package cn.jiguang.verifysdk.api;

import android.view.View;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

/** Look of the operator's login page; that page never opens in this build, the values are only kept. */
public class JVerifyUIConfig {
    int navColor;
    String navText;
    int navTextSize;
    int logoWidth;
    int logoHeight;
    String logoImgPath;
    int numberColor;
    String checkedImgPath;
    String uncheckedImgPath;
    String logBtnText;
    int logBtnTextSize;
    String appPrivacyOneName;
    String appPrivacyOneUrl;
    int appPrivacyBaseColor;
    int appPrivacyColor;
    boolean privacyState;
    int privacyCheckboxSize;
    boolean hintToastEnabled;
    Toast hintToast;
    final List<View> navControlViews = new ArrayList<>();
    final List<CustomViewsClickListener> navControlListeners = new ArrayList<>();

    private JVerifyUIConfig() {
    }

    public static class Builder {
        private final JVerifyUIConfig config = new JVerifyUIConfig();

        public Builder setNavColor(int color) {
            config.navColor = color;
            return this;
        }

        public Builder setNavText(String text) {
            config.navText = text;
            return this;
        }

        public Builder setNavTextSize(int size) {
            config.navTextSize = size;
            return this;
        }

        public Builder setLogoWidth(int width) {
            config.logoWidth = width;
            return this;
        }

        public Builder setLogoHeight(int height) {
            config.logoHeight = height;
            return this;
        }

        public Builder setLogoImgPath(String path) {
            config.logoImgPath = path;
            return this;
        }

        public Builder setNumberColor(int color) {
            config.numberColor = color;
            return this;
        }

        public Builder setCheckedImgPath(String path) {
            config.checkedImgPath = path;
            return this;
        }

        public Builder setUncheckedImgPath(String path) {
            config.uncheckedImgPath = path;
            return this;
        }

        public Builder setLogBtnText(String text) {
            config.logBtnText = text;
            return this;
        }

        public Builder setLogBtnTextSize(int size) {
            config.logBtnTextSize = size;
            return this;
        }

        public Builder setAppPrivacyOne(String name, String url) {
            config.appPrivacyOneName = name;
            config.appPrivacyOneUrl = url;
            return this;
        }

        public Builder setAppPrivacyColor(int baseColor, int privacyColor) {
            config.appPrivacyBaseColor = baseColor;
            config.appPrivacyColor = privacyColor;
            return this;
        }

        public Builder setPrivacyState(boolean checked) {
            config.privacyState = checked;
            return this;
        }

        public Builder setPrivacyCheckboxSize(int size) {
            config.privacyCheckboxSize = size;
            return this;
        }

        public Builder enableHintToast(boolean enable, Toast toast) {
            config.hintToastEnabled = enable;
            config.hintToast = toast;
            return this;
        }

        public Builder addNavControlView(View view, CustomViewsClickListener listener) {
            config.navControlViews.add(view);
            config.navControlListeners.add(listener);
            return this;
        }

        public JVerifyUIConfig build() {
            return config;
        }
    }
}
