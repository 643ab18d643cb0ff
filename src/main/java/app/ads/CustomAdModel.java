/*
 * Plain data holder for one custom ad: an integer id and eight public string fields, with no
 * validation or defaults.
 */
package app.ads;

public class CustomAdModel {
    public int adId;
    public String appName;
    public String packageName;
    public String logo;
    public String banner;
    public String shortDescription;
    public String rating;
    public String download;
    public String adFormat;

    /**
     * Labels in the output differ from the field names, for example appName prints as app_name;
     * null fields print as null.
     */
    @Override
    public String toString() {
        return "CustomAdModel{" +
                "ad_id=" + adId +
                ", app_name='" + appName + '\'' +
                ", app_packageName='" + packageName + '\'' +
                ", app_logo='" + logo + '\'' +
                ", app_banner='" + banner + '\'' +
                ", app_shortDecription='" + shortDescription + '\'' +
                ", app_rating='" + rating + '\'' +
                ", app_download='" + download + '\'' +
                ", app_AdFormat='" + adFormat + '\'' +
                '}';
    }

}
