/* Stand-in backend: the endpoints of the account screens (see BackendServer). */
package backend;

import com.utils.url.AppYouZhenUrl;

class AccountApi {

	static void register(final BackendServer s) {
	}
}
