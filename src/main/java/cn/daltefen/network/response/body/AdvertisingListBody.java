/*
 * Maps an XML "links" root to a list of advertising entries; strict = false lets unknown elements
 * pass without error.
 */
package cn.daltefen.network.response.body;

import androidx.annotation.Keep;

import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "links", strict = false)
@Keep
public class AdvertisingListBody {
    /**
     * Inline: each "link" element sits directly under the root, with no wrapping list element.
     */
    @ElementList(entry = "link", inline = true)
    private List<AdvertisingBody> adList;

    public List<AdvertisingBody> getAdList() {
        return adList;
    }

    public void setAdList(List<AdvertisingBody> adList) {
        this.adList = adList;
    }
}
