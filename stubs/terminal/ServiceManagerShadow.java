package terminal;

import android.os.IBinder;
import android.os.ServiceManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowServiceManager;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the terminal's service registry. Robolectric's own ServiceManager shadow ignores
 * addService; this one keeps what addService registers and returns it from getService, so the
 * reader services of stubs/ can be found by name as on the terminal. Other names go on to
 * Robolectric's shadow. Named in robolectric.properties; what a test registers is gone by the
 * next test.
 */
@Implements(value = ServiceManager.class, isInAndroidSdk = false)
public class ServiceManagerShadow extends ShadowServiceManager
{
	private static final Map<String, IBinder> services = new HashMap<>();

	@Implementation
	protected static synchronized void addService(String name, IBinder service)
	{
		services.put(name, service);
		// Robolectric's shadow forgets declared names between tests, and these registrations
		// with them.
		setServiceDeclaredOrNot(name, true);
	}

	@Implementation
	protected static synchronized IBinder getService(String name)
	{
		return isDeclared(name) ? services.get(name) : ShadowServiceManager.getService(name);
	}
}
