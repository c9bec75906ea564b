/* Stand-in backend: the endpoints of the screens for favourites, my account, recharge, messages, personal information (see BackendServer). */
package backend;

import com.utils.url.AppYouZhenUrl;

class ProfileApi {

	static void register(final BackendServer s) {
	}
}
