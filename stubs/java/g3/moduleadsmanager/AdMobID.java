package g3.moduleadsmanager;

/**
 * Stand-in for the maker's ads manager module (g3.moduleadsmanager): the AdMob unit ids the app
 * hands to AdsManager.
 */
public class AdMobID {
    private String appID;
    private String idNative;
    private String idVideo;
    private String idBanner;
    private String idInterstitial;
    private String idAppOpen;

    public void setAppID(String appID) {
        this.appID = appID;
    }

    public void setIdNative(String idNative) {
        this.idNative = idNative;
    }

    public String getIdVideo() {
        return idVideo;
    }

    public void setIdVideo(String idVideo) {
        this.idVideo = idVideo;
    }

    public void setIdBanner(String idBanner) {
        this.idBanner = idBanner;
    }

    public void setIdInterstitial(String idInterstitial) {
        this.idInterstitial = idInterstitial;
    }

    public void setIdAppOpen(String idAppOpen) {
        this.idAppOpen = idAppOpen;
    }
}
