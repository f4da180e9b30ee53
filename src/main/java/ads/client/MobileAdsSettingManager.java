/*
 * Declares the ad settings operations that MobileAdsSettingManagerStub calls when Binder
 * transactions arrive, one method per transaction code from 1 to 18. The stub reads each method's
 * arguments from the request parcel and writes any return value to the reply.
 */
package ads.client;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.Qa;
import com.google.android.gms.internal.ads.Z9;

import wrappers.WrappedObject;

import java.util.List;

public interface MobileAdsSettingManager
    extends IInterface
{

    public abstract void setAdRequestListener(Qa listener);

    public abstract void setAdUnitPath(WrappedObject wrapper, String path);

    /**
     * Reached through transaction 14 with an IntPairParcel rebuilt by its CREATOR.
     */
    public abstract void setRequestConfiguration(IntPairParcel requestConfiguration);

    public abstract void setPlugin(String plugin);

    public abstract void registerRtbAdapter(String className);

    public abstract void initialize(Z9 callback);

    public abstract void openAdInspector();

    public abstract void openDebugMenu(WrappedObject wrapper, String adUnitId);

    public abstract List getTestDeviceIds();

    /**
     * The only method here that declares RemoteException; it is reached through transaction 17.
     */
    public abstract void setPublisherFirstPartyIdEnabled(boolean enabled)
        throws RemoteException;

    /**
     * The stub sends this result to the caller as the int 1 or 0.
     */
    public abstract boolean isMuted();

    public abstract void setAppMuted(boolean muted);

    public abstract void setAppVolume(float value);

    public abstract float getAppVolume();

    public abstract void setAppPackage(String appPackage);

    public abstract void disableMediationAdapterInitialization();

    public abstract void setAdInspectorClosedListener(OnAdInspectorClosedListener listener);

    public abstract String getVersionString();
}
