package ads;

import apps.gstatussaver.fancytext.chatstylekeyboard.gbads.model.AdData;

public interface AdsInterface {
    @wc.f_2("more_apps.json")
    uc.b_2<AdData> getMoreApps();

    /**
     * packageName fills the path, so "abc" requests "abc.json" relative to the base URL.
     */
    @wc.f_2("{packageName}.json")
    uc.b_2<AdData> getAppAds(@wc.s_2("packageName") String packageName);
}
