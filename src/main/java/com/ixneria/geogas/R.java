package com.ixneria.geogas;

public final class R {
    private R() {}

    public static final class anim {
        private anim() {}
        public static int count_pop = 2130771992;
        public static int star_pop = 2130772013;
    }

    public static final class color {
        private color() {}
        public static int backgroundColor = 2131034141;
        public static int brand_500 = 2131034146;
        public static int brand_600 = 2131034147;
        public static int brand_700 = 2131034148;
        public static int chip_background_selector = 2131034163;
        public static int chip_text_selector = 2131034164;
        public static int colorAccent = 2131034165;
        public static int colorPrimary = 2131034166;
        public static int colorPrimaryDark = 2131034167;
        public static int fieldBackgroundColor = 2131034212;
        public static int field_hint_color_selector = 2131034213;
        public static int field_icon_color_selector = 2131034214;
        public static int field_text_color_selector = 2131034215;
        public static int neutral_200 = 2131035045;
        public static int neutral_50 = 2131035046;
        public static int neutral_500 = 2131035047;
        public static int neutral_900 = 2131035048;
        public static int price_cheap = 2131035051;
        public static int price_cheap_bg = 2131035052;
        public static int price_expensive = 2131035053;
        public static int price_expensive_bg = 2131035054;
        public static int price_medium = 2131035055;
        public static int price_medium_bg = 2131035056;
        public static int surfaceColor = 2131035071;
        public static int surfaceColorGlass = 2131035072;
        public static int textColorAccent = 2131035079;
        public static int textColorPrimary = 2131035080;
        public static int textColorSecondary = 2131035081;
        public static int white = 2131035084;
    }

    public static final class drawable {
        private drawable() {}
        public static int bg_badge = 2131165305;
        public static int bg_card_rounded = 2131165306;
        public static int bg_glass_panel = 2131165307;
        public static int btn_circle_background_small = 2131165313;
        public static int field_pill_background = 2131165327;
        public static int header_gradient = 2131165328;
        public static int ic_clock = 2131165337;
        public static int ic_filter_active_pro = 2131165341;
        public static int ic_filter_pro = 2131165342;
        public static int ic_gas_station = 2131165343;
        public static int ic_gas_station_small = 2131165344;
        public static int ic_gas_station_tiny = 2131165345;
        public static int ic_language = 2131165347;
        public static int ic_launcher_foreground_new = 2131165348;
        public static int ic_location = 2131165349;
        public static int ic_location_pro = 2131165350;
        public static int ic_star = 2131165364;
        public static int ic_star_filled = 2131165365;
        public static int ic_star_outline = 2131165366;
        public static int ic_star_small = 2131165367;
        public static int ic_star_tiny = 2131165368;
    }

    public static final class id {
        private id() {}
        public static int btn_apply_filters = 2131230825;
        public static int btn_clear_filters = 2131230826;
        public static int btn_close_filters = 2131230827;
        public static int btn_close_panel = 2131230828;
        public static int btn_favorite = 2131230829;
        public static int btn_location_container = 2131230830;
        public static int btn_my_location = 2131230831;
        public static int btn_undo_filters = 2131230832;
        public static int custom_toolbar = 2131230876;
        public static int detail_panel_card = 2131230890;
        public static int detail_panel_container = 2131230891;
        public static int filter_24h = 2131230932;
        public static int filter_diesel = 2131230933;
        public static int filter_diesel_premium = 2131230934;
        public static int filter_favoritas = 2131230935;
        public static int filter_gasolina95 = 2131230936;
        public static int filter_gasolina98 = 2131230937;
        public static int filter_gasolinera = 2131230938;
        public static int filter_glp = 2131230939;
        public static int filter_municipio = 2131230940;
        public static int filter_precio_max_diesel = 2131230941;
        public static int filter_precio_max_gasolina95 = 2131230942;
        public static int filter_provincia = 2131230943;
        public static int filter_results_count = 2131230944;
        public static int filters_header = 2131230945;
        public static int filters_panel = 2131230946;
        public static int filters_panel_container = 2131230947;
        public static int header = 2131230968;
        public static int horario_container = 2131230976;
        public static int language_radio_group = 2131230996;
        public static int map = 2131231007;
        public static int radio_en = 2131231128;
        public static int radio_es = 2131231129;
        public static int scroll_content = 2131231150;
        public static int splashAppName = 2131231182;
        public static int splashContainer = 2131231183;
        public static int splashLoadingText = 2131231184;
        public static int splashLogo = 2131231185;
        public static int splashProgressBar = 2131231186;
        public static int splashProgressText = 2131231187;
        public static int splashScreen = 2131231188;
        public static int splashSpinner = 2131231189;
        public static int splashVersion = 2131231190;
        public static int table_adicional = 2131231215;
        public static int table_alternativos = 2131231216;
        public static int table_diesel = 2131231217;
        public static int table_gasolina = 2131231218;
        public static int toolbar_filters_button = 2131231255;
        public static int toolbar_filters_container = 2131231256;
        public static int toolbar_lang_container = 2131231257;
        public static int toolbar_lang_text = 2131231258;
        public static int toolbar_title = 2131231259;
        public static int tv_horario = 2131231275;
        public static int tv_location = 2131231276;
        public static int tv_main_price = 2131231277;
        public static int tv_price_badge = 2131231278;
        public static int tv_station_address = 2131231279;
        public static int tv_station_name = 2131231280;
    }

    public static final class layout {
        private layout() {}
        public static int activity_main = 2131427356;
        public static int dialog_language_picker = 2131427374;
        public static int dropdown_item = 2131427375;
        public static int filters_panel = 2131427376;
        public static int panel_detalles_gasolinera = 2131427438;
        public static int splash_screen = 2131427442;
    }

    public static final class mipmap {
        private mipmap() {}
        public static int ic_launcher = 2131558400;
        public static int ic_launcher_main = 2131558401;
        public static int ic_launcher_round = 2131558402;
    }

    public static final class plurals {
        private plurals() {}
        public static int results_count = 2131623937;
    }

    public static final class string {
        private string() {}
        public static int app_name = 2131689502;
        public static int content_desc_close = 2131689534;
        public static int content_desc_favorite = 2131689535;
        public static int content_desc_filters = 2131689536;
        public static int content_desc_language = 2131689537;
        public static int content_desc_location = 2131689538;
        public static int details_additional_info = 2131689540;
        public static int details_alternative_fuels = 2131689541;
        public static int details_diesel_prices = 2131689542;
        public static int details_featured_price = 2131689543;
        public static int details_gas_station_address = 2131689544;
        public static int details_gas_station_location = 2131689545;
        public static int details_gas_station_name = 2131689546;
        public static int details_gasoline_prices = 2131689547;
        public static int details_location_format = 2131689548;
        public static int details_price_per_liter = 2131689549;
        public static int details_schedule = 2131689550;
        public static int error_location_not_found = 2131689553;
        public static int filters_0_gas_stations_found = 2131689558;
        public static int filters_24_hours_only = 2131689559;
        public static int filters_apply = 2131689560;
        public static int filters_clear = 2131689561;
        public static int filters_diesel_premium = 2131689562;
        public static int filters_diesel_standard = 2131689563;
        public static int filters_favorites_only = 2131689564;
        public static int filters_fuels = 2131689565;
        public static int filters_gas_station = 2131689566;
        public static int filters_gas_station_name = 2131689567;
        public static int filters_gasoline_95 = 2131689568;
        public static int filters_gasoline_98 = 2131689569;
        public static int filters_glp = 2131689570;
        public static int filters_location = 2131689571;
        public static int filters_max_price_diesel = 2131689572;
        public static int filters_max_price_gasoline_95 = 2131689573;
        public static int filters_max_prices = 2131689574;
        public static int filters_municipality = 2131689575;
        public static int filters_nothing_to_undo = 2131689576;
        public static int filters_province = 2131689577;
        public static int filters_services = 2131689578;
        public static int filters_title = 2131689579;
        public static int filters_undo = 2131689580;
        public static int fuel_diesel_agro = 2131689593;
        public static int fuel_diesel_premium = 2131689594;
        public static int fuel_diesel_standard = 2131689595;
        public static int fuel_gasoline_95_e10 = 2131689596;
        public static int fuel_gasoline_95_e5 = 2131689597;
        public static int fuel_gasoline_98_e10 = 2131689598;
        public static int fuel_gasoline_98_e5 = 2131689599;
        public static int fuel_gnc = 2131689600;
        public static int fuel_gnl = 2131689601;
        public static int fuel_hydrogen = 2131689602;
        public static int hint_example_95 = 2131689605;
        public static int hint_example_diesel = 2131689606;
        public static int hint_search_brand = 2131689607;
        public static int hint_select = 2131689608;
        public static int info_margin = 2131689610;
        public static int info_sale_type = 2131689611;
        public static int info_updated = 2131689612;
        public static int language_en = 2131689614;
        public static int language_es = 2131689615;
        public static int language_picker_title = 2131689616;
        public static int price_class_cheap = 2131689736;
        public static int price_class_expensive = 2131689737;
        public static int price_class_medium = 2131689738;
        public static int price_placeholder = 2131689739;
        public static int splash_emoji = 2131689754;
        public static int splash_initializing = 2131689755;
        public static int splash_percentage = 2131689756;
        public static int splash_progress_format = 2131689757;
        public static int splash_version = 2131689758;
        public static int status_error_connection = 2131689761;
        public static int status_error_parsing = 2131689762;
        public static int status_error_server = 2131689763;
        public static int status_loading = 2131689764;
        public static int status_processing = 2131689765;
    }

    public static final class style {
        private style() {}
        public static int Base_Theme_GeoGas = 2131755096;
        public static int GeoGas_AlertDialog = 2131755309;
        public static int GeoGas_AlertDialog_Body = 2131755310;
        public static int GeoGas_AlertDialog_Button = 2131755311;
        public static int GeoGas_AlertDialog_Title = 2131755312;
        public static int TextAppearance_GeoGas_Price = 2131755525;
        public static int TextAppearance_GeoGas_Section = 2131755526;
        public static int TextAppearance_GeoGas_Subtitle = 2131755527;
        public static int TextAppearance_GeoGas_Title = 2131755528;
        public static int Theme_App_Starting = 2131755615;
        public static int Theme_GeoGas = 2131755644;
    }

    public static final class xml {
        private xml() {}
        public static int backup_rules = 2131886080;
        public static int data_extraction_rules = 2131886081;
        public static int locales_config = 2131886082;
    }
}
