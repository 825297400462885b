package unnamed;

import android.content.Context;
import android.os.DeadObjectException;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

/**
 * Stands in for the Mobile Ads SDK's internal Play-services service client (a GmsClient-like base
 * that GassClient extends, and a plain client that ServiceClientFactory builds). No Play-services app
 * exists here, so it never gets a binder: getService() fails as if the service were gone.
 */
public class ServiceClient {
    public Context context;
    public Looper looper;
    public int serviceId;
    public ResultCallbacks.ConnectionListener connectionListener;
    public ResultCallbacks.FailureListener failureListener;
    public TaskExecutor primaryExecutor;
    public TaskExecutor secondaryExecutor;
    public ContextBinding binding;
    public LazyValue lazyService;
    public IBinder binder;

    public ServiceClient(Context context, Looper looper, int serviceId,
            ResultCallbacks.ConnectionListener connectionListener, ResultCallbacks.FailureListener failureListener) {
        this.context = context;
        this.looper = looper;
        this.serviceId = serviceId;
        this.connectionListener = connectionListener;
        this.failureListener = failureListener;
    }

    public ServiceClient(TaskExecutor primaryExecutor, TaskExecutor secondaryExecutor, ContextBinding binding,
            LazyValue lazyService) {
        this.primaryExecutor = primaryExecutor;
        this.secondaryExecutor = secondaryExecutor;
        this.binding = binding;
        this.lazyService = lazyService;
    }

    public String getServiceDescriptor() {
        return "";
    }

    public String getStartServiceAction() {
        return "";
    }

    public int getMinApkVersion() {
        return 0;
    }

    public IInterface createServiceInterface(IBinder binder) {
        return null;
    }

    public IInterface getService() throws DeadObjectException {
        if (binder == null) {
            throw new DeadObjectException();
        }
        return createServiceInterface(binder);
    }
}
