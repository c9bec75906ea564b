/* Stand-in backend: the endpoints of the screens for log in, register, passwords, settings, share (see BackendServer). */
package backend;

import com.utils.url.AppYouZhenUrl;

class AccountApi {

	static void register(final BackendServer s) {
	}
}
