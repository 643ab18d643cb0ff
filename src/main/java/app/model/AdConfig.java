/*
 * Holds a flat set of string settings that Gson fills from one JSON object, matching each private
 * field to the key in its SerializedName annotation rather than to the field name. Gson writes the
 * fields directly by reflection, so no setter runs while parsing and the accessors serve only the
 * app's own code. A key that is absent, or sent as null, leaves its field null, and its getter
 * then returns null. Values that look numeric or boolean still arrive as strings, so readers must
 * parse or compare them themselves.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Declares no serialVersionUID, so Java derives one from the class's shape. Adding, removing or
 * retyping a field changes that id, and copies serialized before the change then fail to load with
 * InvalidClassException.
 */
public class AdConfig implements Serializable {
    /**
     * The annotation string, not the Java name, is the JSON key. Renaming the field changes
     * nothing, but editing the string means the old key is no longer read and the field stays
     * null.
     */
    @SerializedName("admob_appid")
    private String admobAppid;
    @SerializedName("admob_interid1")
    private String admobInterid1;
    @SerializedName("admob_interid2")
    private String admobInterid2;
    /**
     * The key keeps the spelling ractangle. Matching is exact, so any other spelling here leaves
     * the field null unless the JSON uses that same spelling.
     */
    @SerializedName("fb_splash_medium_ractangle")
    private String fbSplashMediumRactangle;
    @SerializedName("fb_splash_nativebanner")
    private String fbSplashNativebanner;
    @SerializedName("fb_splash_reward")
    private String fbSplashReward;
    @SerializedName("fb_splash_native")
    private String fbSplashNative;
    @SerializedName("fb_splash_inter1")
    private String fbSplashInter1;
    @SerializedName("fb_splash_inter2")
    private String fbSplashInter2;
    @SerializedName("fb_splash_inter3")
    private String fbSplashInter3;
    @SerializedName("admob_interid3")
    private String admobInterid3;
    @SerializedName("admob_nativeid")
    private String admobNativeid;
    /**
     * The q fields read lower-case underscore keys, so qBanner3 is filled from q_banner_3. Their
     * accessors keep the lower-case q after get and set, as in getqSquare, so a search for
     * getQSquare finds nothing.
     */
    @SerializedName("q_square")
    private String qSquare;
    @SerializedName("q_banner_3")
    private String qBanner3;
    @SerializedName("q_banner_2")
    private String qBanner2;
    @SerializedName("q_banner_1")
    private String qBanner1;
    @SerializedName("q_card")
    private String qCard;
    @SerializedName("admob_reward")
    private String admobReward;
    @SerializedName("admob_opead")
    private String admobOpead;
    @SerializedName("admob_bannerid")
    private String admobBannerid;
    @SerializedName("admob_back_inter_id")
    private String admobBackInterId;
    @SerializedName("gg_appid")
    private String ggAppid;
    @SerializedName("gg_back_inter_id")
    private String ggBackInterId;
    @SerializedName("gg_custom_native")
    private String ggCustomNative;
    @SerializedName("gg_interid_1")
    private String ggInterid1;
    @SerializedName("gg_interid_2")
    private String ggInterid2;
    @SerializedName("gg_interid_3")
    private String ggInterid3;
    @SerializedName("gg_nativeid")
    private String ggNativeid;
    @SerializedName("gg_openads")
    private String ggOpenads;
    @SerializedName("gg_reward")
    private String ggReward;
    @SerializedName("gg_bannerid")
    private String ggBannerid;
    /**
     * Test-mode flags are strings, not booleans, and a missing key gives null. With a null value,
     * a call such as getGoogleTestmode().equals(x) throws NullPointerException, while
     * x.equals(getGoogleTestmode()) with a non-null x returns false.
     */
    @SerializedName("google_testmode")
    private String googleTestmode;
    @SerializedName("admob_native_small")
    private String admobNativeSmall;
    /**
     * Gson's string handling also accepts a JSON number or boolean for a String field and stores
     * its text, so a response containing "id": 5 makes getId() return "5".
     */
    @SerializedName("id")
    private String id;
    @SerializedName("adsmode")
    private String adsmode;
    @SerializedName("app_logo")
    private String appLogo;
    @SerializedName("app_name")
    private String appName;
    /**
     * The three counters are strings too. Integer.parseInt on one of them throws
     * NumberFormatException for null, empty text or text with spaces, so "3 " fails while "3"
     * gives 3.
     */
    @SerializedName("back_counter")
    private String backCounter;
    @SerializedName("back_inter_on_off")
    private String backInterOnOff;
    @SerializedName("click_counter")
    private String clickCounter;
    @SerializedName("fb_app_id")
    private String fbAppId;
    @SerializedName("fb_splash_banner")
    private String fbSplashBanner;
    @SerializedName("fb_testmode")
    private String fbTestmode;
    @SerializedName("iroinid")
    private String iroinid;
    /**
     * This is the only camelCase key. Key matching is case-sensitive, so ismediation or
     * is_mediation in the JSON would be skipped.
     */
    @SerializedName("isMediation")
    private String isMediation;
    @SerializedName("moreapps")
    private String moreapps;
    @SerializedName("native_counter")
    private String nativeCounter;
    @SerializedName("other")
    private String other;
    @SerializedName("packagename")
    private String packagename;
    /**
     * Like every field here, these are kept exactly as received; nothing in this class trims,
     * checks or parses them.
     */
    @SerializedName("privacypolicy")
    private String privacypolicy;
    @SerializedName("querekaurl")
    private String querekaurl;
    @SerializedName("reward_inter_id")
    private String rewardInterId;
    @SerializedName("rewards_Inter")
    private String rewardsInter;
    @SerializedName("splashmode")
    private String splashmode;
    @SerializedName("startupid")
    private String startupid;
    @SerializedName("unityid")
    private String unityid;
    /**
     * Gson skips JSON keys that match no field, so extra keys cause no error. Any setting added to
     * the JSON needs a field with its exact key here before it can be read.
     */
    @SerializedName("agoraid")
    private String agoraid;

    /**
     * Getters return the stored reference unchanged, with no default, so a caller sees null for
     * every key the response lacked and must guard before using the value.
     */
    public String getAdmobAppid() {
        return admobAppid;
    }

    public String getAdmobInterid1() {
        return admobInterid1;
    }

    public String getAdmobInterid2() {
        return admobInterid2;
    }

    public String getAdmobInterid3() {
        return admobInterid3;
    }

    public String getAdmobNativeid() {
        return admobNativeid;
    }

    public String getAdmobReward() {
        return admobReward;
    }

    public String getAdmobOpead() {
        return admobOpead;
    }

    public String getAdmobBannerid() {
        return admobBannerid;
    }

    public String getAdmobBackInterId() {
        return admobBackInterId;
    }

    public String getGgAppid() {
        return ggAppid;
    }

    public String getGgBackInterId() {
        return ggBackInterId;
    }

    public String getGgCustomNative() {
        return ggCustomNative;
    }

    public String getGgInterid1() {
        return ggInterid1;
    }

    public String getGgInterid2() {
        return ggInterid2;
    }

    public String getGgInterid3() {
        return ggInterid3;
    }

    public String getGgNativeid() {
        return ggNativeid;
    }

    public String getGgOpenads() {
        return ggOpenads;
    }

    public String getGgReward() {
        return ggReward;
    }

    public String getGgBannerid() {
        return ggBannerid;
    }

    public String getGoogleTestmode() {
        return googleTestmode;
    }

    public String getAdmobNativeSmall() {
        return admobNativeSmall;
    }

    public String getId() {
        return id;
    }

    public String getAdsmode() {
        return adsmode;
    }

    public String getAppLogo() {
        return appLogo;
    }

    public String getAppName() {
        return appName;
    }

    public String getBackCounter() {
        return backCounter;
    }

    public String getBackInterOnOff() {
        return backInterOnOff;
    }

    public String getClickCounter() {
        return clickCounter;
    }

    public String getFbAppId() {
        return fbAppId;
    }

    public String getFbSplashBanner() {
        return fbSplashBanner;
    }

    public String getFbSplashReward() {
        return fbSplashReward;
    }

    public String getFbSplashMediumRactangle() {
        return fbSplashMediumRactangle;
    }

    public String getFbSplashNative() {
        return fbSplashNative;
    }

    public String getFbSplashNativebanner() {
        return fbSplashNativebanner;
    }

    public String getFbSplashInter1() {
        return fbSplashInter1;
    }

    public String getFbSplashInter2() {
        return fbSplashInter2;
    }

    public String getFbSplashInter3() {
        return fbSplashInter3;
    }

    public String getFbTestmode() {
        return fbTestmode;
    }

    public String getIroinid() {
        return iroinid;
    }

    public String getIsMediation() {
        return isMediation;
    }

    public String getMoreapps() {
        return moreapps;
    }

    public String getNativeCounter() {
        return nativeCounter;
    }

    public String getOther() {
        return other;
    }

    public String getPackagename() {
        return packagename;
    }

    public String getPrivacypolicy() {
        return privacypolicy;
    }

    public String getQuerekaurl() {
        return querekaurl;
    }

    public String getRewardInterId() {
        return rewardInterId;
    }

    public String getRewardsInter() {
        return rewardsInter;
    }

    public String getSplashmode() {
        return splashmode;
    }

    public String getStartupid() {
        return startupid;
    }

    public String getUnityid() {
        return unityid;
    }

    public String getAgoraid() {
        return agoraid;
    }

    /**
     * These five getters sit after the others but behave the same way, returning null when their q
     * key was absent.
     */
    public String getqSquare() {
        return qSquare;
    }

    public String getqBanner3() {
        return qBanner3;
    }

    public String getqBanner2() {
        return qBanner2;
    }

    public String getqBanner1() {
        return qBanner1;
    }

    public String getqCard() {
        return qCard;
    }

    /**
     * Setters assign without any check and accept null or empty text. They change only this
     * object, and nothing in this class writes values back to JSON or storage.
     */
    public void setAdmobAppid(String admobAppid) {
        this.admobAppid = admobAppid;
    }

    public void setAdmobInterid1(String admobInterid1) {
        this.admobInterid1 = admobInterid1;
    }

    public void setAdmobInterid2(String admobInterid2) {
        this.admobInterid2 = admobInterid2;
    }

    public void setAdmobInterid3(String admobInterid3) {
        this.admobInterid3 = admobInterid3;
    }

    public void setAdmobNativeid(String admobNativeid) {
        this.admobNativeid = admobNativeid;
    }

    public void setAdmobReward(String admobReward) {
        this.admobReward = admobReward;
    }

    public void setAdmobOpead(String admobOpead) {
        this.admobOpead = admobOpead;
    }

    public void setAdmobBannerid(String admobBannerid) {
        this.admobBannerid = admobBannerid;
    }

    public void setAdmobBackInterId(String admobBackInterId) {
        this.admobBackInterId = admobBackInterId;
    }

    public void setGgAppid(String ggAppid) {
        this.ggAppid = ggAppid;
    }

    public void setGgBackInterId(String ggBackInterId) {
        this.ggBackInterId = ggBackInterId;
    }

    public void setGgCustomNative(String ggCustomNative) {
        this.ggCustomNative = ggCustomNative;
    }

    public void setGgInterid1(String ggInterid1) {
        this.ggInterid1 = ggInterid1;
    }

    public void setGgInterid2(String ggInterid2) {
        this.ggInterid2 = ggInterid2;
    }

    public void setGgInterid3(String ggInterid3) {
        this.ggInterid3 = ggInterid3;
    }

    public void setGgNativeid(String ggNativeid) {
        this.ggNativeid = ggNativeid;
    }

    public void setGgOpenads(String ggOpenads) {
        this.ggOpenads = ggOpenads;
    }

    public void setGgReward(String ggReward) {
        this.ggReward = ggReward;
    }

    public void setGgBannerid(String ggBannerid) {
        this.ggBannerid = ggBannerid;
    }

    public void setGoogleTestmode(String googleTestmode) {
        this.googleTestmode = googleTestmode;
    }

    public void setAdmobNativeSmall(String admobNativeSmall) {
        this.admobNativeSmall = admobNativeSmall;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setAdsmode(String adsmode) {
        this.adsmode = adsmode;
    }

    public void setAppLogo(String appLogo) {
        this.appLogo = appLogo;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setBackCounter(String backCounter) {
        this.backCounter = backCounter;
    }

    public void setBackInterOnOff(String backInterOnOff) {
        this.backInterOnOff = backInterOnOff;
    }

    public void setClickCounter(String clickCounter) {
        this.clickCounter = clickCounter;
    }

    public void setFbAppId(String fbAppId) {
        this.fbAppId = fbAppId;
    }

    public void setFbSplashBanner(String fbSplashBanner) {
        this.fbSplashBanner = fbSplashBanner;
    }

    public void setFbSplashReward(String fbSplashReward) {
        this.fbSplashReward = fbSplashReward;
    }

    public void setFbSplashMediumRactangle(String fbSplashMediumRactangle) {
        this.fbSplashMediumRactangle = fbSplashMediumRactangle;
    }

    public void setFbSplashNative(String fbSplashNative) {
        this.fbSplashNative = fbSplashNative;
    }

    public void setFbSplashNativebanner(String fbSplashNativebanner) {
        this.fbSplashNativebanner = fbSplashNativebanner;
    }

    public void setFbSplashInter1(String fbSplashInter1) {
        this.fbSplashInter1 = fbSplashInter1;
    }

    public void setFbSplashInter2(String fbSplashInter2) {
        this.fbSplashInter2 = fbSplashInter2;
    }

    public void setFbSplashInter3(String fbSplashInter3) {
        this.fbSplashInter3 = fbSplashInter3;
    }

    public void setFbTestmode(String fbTestmode) {
        this.fbTestmode = fbTestmode;
    }

    public void setIroinid(String iroinid) {
        this.iroinid = iroinid;
    }

    public void setIsMediation(String isMediation) {
        this.isMediation = isMediation;
    }

    public void setMoreapps(String moreapps) {
        this.moreapps = moreapps;
    }

    public void setNativeCounter(String nativeCounter) {
        this.nativeCounter = nativeCounter;
    }

    public void setOther(String other) {
        this.other = other;
    }

    public void setPackagename(String packagename) {
        this.packagename = packagename;
    }

    public void setPrivacypolicy(String privacypolicy) {
        this.privacypolicy = privacypolicy;
    }

    public void setQuerekaurl(String querekaurl) {
        this.querekaurl = querekaurl;
    }

    public void setRewardInterId(String rewardInterId) {
        this.rewardInterId = rewardInterId;
    }

    public void setRewardsInter(String rewardsInter) {
        this.rewardsInter = rewardsInter;
    }

    public void setSplashmode(String splashmode) {
        this.splashmode = splashmode;
    }

    public void setStartupid(String startupid) {
        this.startupid = startupid;
    }

    public void setUnityid(String unityid) {
        this.unityid = unityid;
    }

    public void setAgoraid(String agoraid) {
        this.agoraid = agoraid;
    }

    /**
     * Setters for the q fields follow the same lower-case q naming as their getters.
     */
    public void setqSquare(String qSquare) {
        this.qSquare = qSquare;
    }

    public void setqBanner3(String qBanner3) {
        this.qBanner3 = qBanner3;
    }

    public void setqBanner2(String qBanner2) {
        this.qBanner2 = qBanner2;
    }

    public void setqBanner1(String qBanner1) {
        this.qBanner1 = qBanner1;
    }

    public void setqCard(String qCard) {
        this.qCard = qCard;
    }
}
