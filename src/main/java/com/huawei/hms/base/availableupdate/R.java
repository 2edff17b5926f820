package com.huawei.hms.base.availableupdate;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int emui_color_gray_1 = 0x7f0600b9;
        public static final int emui_color_gray_10 = 0x7f0600ba;
        public static final int emui_color_gray_7 = 0x7f0600bb;
        public static final int upsdk_color_gray_1 = 0x7f060241;
        public static final int upsdk_color_gray_10 = 0x7f060242;
        public static final int upsdk_color_gray_7 = 0x7f060243;

        private color() {
        }
    }

    public static final class dimen {
        public static final int upsdk_margin_l = 0x7f070290;
        public static final int upsdk_margin_m = 0x7f070291;
        public static final int upsdk_margin_xs = 0x7f070292;
        public static final int upsdk_master_body_2 = 0x7f070293;
        public static final int upsdk_master_subtitle = 0x7f070294;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int upsdk_cancel_bg = 0x7f080693;
        public static final int upsdk_cancel_normal = 0x7f080694;
        public static final int upsdk_cancel_pressed_bg = 0x7f080695;
        public static final int upsdk_third_download_bg = 0x7f080696;

        private drawable() {
        }
    }

    public static final class id {
        public static final int action = 0x7f0a0068;
        public static final int allsize_textview = 0x7f0a008a;
        public static final int appsize_textview = 0x7f0a0096;
        public static final int cancel_bg = 0x7f0a0100;
        public static final int cancel_imageview = 0x7f0a0102;
        public static final int content_layout = 0x7f0a0145;
        public static final int content_textview = 0x7f0a0146;
        public static final int divider = 0x7f0a017e;
        public static final int download_info_progress = 0x7f0a017f;
        public static final int enable_service_text = 0x7f0a019b;
        public static final int hms_message_text = 0x7f0a020c;
        public static final int hms_progress_bar = 0x7f0a020d;
        public static final int hms_progress_text = 0x7f0a020e;
        public static final int name_layout = 0x7f0a03c6;
        public static final int name_textview = 0x7f0a03c7;
        public static final int scroll_layout = 0x7f0a05ec;
        public static final int size_layout = 0x7f0a0613;
        public static final int third_app_dl_progress_text = 0x7f0a0682;
        public static final int third_app_dl_progressbar = 0x7f0a0683;
        public static final int third_app_warn_text = 0x7f0a0684;
        public static final int version_layout = 0x7f0a0793;
        public static final int version_textview = 0x7f0a0794;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_endisable_service = 0x7f0d0049;
        public static final int hms_download_progress = 0x7f0d0120;
        public static final int upsdk_app_dl_progress_dialog = 0x7f0d02bd;
        public static final int upsdk_ota_update_view = 0x7f0d02be;

        private layout() {
        }
    }

    public static final class string {
        public static final int ag_sdk_cbg_root = 0x7f12001d;
        public static final int hms_abort = 0x7f120085;
        public static final int hms_abort_message = 0x7f120086;
        public static final int hms_bindfaildlg_message = 0x7f120087;
        public static final int hms_bindfaildlg_title = 0x7f120088;
        public static final int hms_cancel = 0x7f120089;
        public static final int hms_cancel_after_cancel = 0x7f12008a;
        public static final int hms_cancel_install_message = 0x7f12008b;
        public static final int hms_check_failure = 0x7f12008c;
        public static final int hms_checking = 0x7f12008d;
        public static final int hms_confirm = 0x7f12008e;
        public static final int hms_download_failure = 0x7f12008f;
        public static final int hms_download_no_space = 0x7f120090;
        public static final int hms_download_retry = 0x7f120091;
        public static final int hms_downloading_loading = 0x7f120092;
        public static final int hms_install = 0x7f120093;
        public static final int hms_install_after_cancel = 0x7f120094;
        public static final int hms_install_message = 0x7f120095;
        public static final int hms_is_spoof = 0x7f120096;
        public static final int hms_retry = 0x7f12009a;
        public static final int hms_spoof_hints = 0x7f12009b;
        public static final int hms_update = 0x7f12009c;
        public static final int hms_update_continue = 0x7f12009d;
        public static final int hms_update_message = 0x7f12009e;
        public static final int hms_update_message_new = 0x7f12009f;
        public static final int hms_update_nettype = 0x7f1200a0;
        public static final int hms_update_title = 0x7f1200a1;
        public static final int upsdk_app_download_info_new = 0x7f12041c;
        public static final int upsdk_app_download_installing = 0x7f12041d;
        public static final int upsdk_app_size = 0x7f12041e;
        public static final int upsdk_app_version = 0x7f12041f;
        public static final int upsdk_appstore_install = 0x7f120420;
        public static final int upsdk_cancel = 0x7f120421;
        public static final int upsdk_checking_update_prompt = 0x7f120422;
        public static final int upsdk_choice_update = 0x7f120423;
        public static final int upsdk_detail = 0x7f120424;
        public static final int upsdk_getting_message_fail_prompt_toast = 0x7f120425;
        public static final int upsdk_mobile_dld_warn = 0x7f120426;
        public static final int upsdk_no_available_network_prompt_toast = 0x7f120427;
        public static final int upsdk_ota_app_name = 0x7f120428;
        public static final int upsdk_ota_cancel = 0x7f120429;
        public static final int upsdk_ota_force_cancel_new = 0x7f12042a;
        public static final int upsdk_ota_notify_updatebtn = 0x7f12042b;
        public static final int upsdk_ota_title = 0x7f12042c;
        public static final int upsdk_storage_utils = 0x7f12042d;
        public static final int upsdk_third_app_dl_cancel_download_prompt_ex = 0x7f12042e;
        public static final int upsdk_third_app_dl_install_failed = 0x7f12042f;
        public static final int upsdk_third_app_dl_sure_cancel_download = 0x7f120430;
        public static final int upsdk_update_check_no_new_version = 0x7f120431;

        private string() {
        }
    }

    public static final class style {
        public static final int Base_Translucent = 0x7f1300f6;

        private style() {
        }
    }
}
