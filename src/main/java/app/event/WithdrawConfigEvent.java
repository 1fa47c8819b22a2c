/*
 * Carries the withdraw options from the config reply; the list reference is fixed, but the list
 * itself is not copied.
 */
package app.event;

import com.miveza.mh.bean.WithDrawConfigBean;

import java.util.List;

/** The withdraw options, as the withdraw screen's config request answered them. */
public class WithdrawConfigEvent {
    public final List<WithDrawConfigBean.WithDrawConfigData> data;

    public WithdrawConfigEvent(List<WithDrawConfigBean.WithDrawConfigData> data) {
        this.data = data;
    }
}
