package g3.moduleadsmanager;

/**
 * Stand-in for the maker's ads manager module (g3.moduleadsmanager): the Facebook Audience Network
 * placement ids the app hands to AdsManager.
 */
public class FacebookID {
    private String idInterstitial;
    private String idNative;

    public void setIdInterstitial(String idInterstitial) {
        this.idInterstitial = idInterstitial;
    }

    public void setIdNative(String idNative) {
        this.idNative = idNative;
    }
}
