package ads.client;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.Qa;
import com.google.android.gms.internal.ads.Z9;

import V1.WrappedObject;

import java.util.List;

/**
 * Settings calls served by MobileAdsSettingManagerStub. Each method maps to one fixed transaction
 * code there.
 */
public interface MobileAdsSettingManager
    extends IInterface
{

    public abstract void setAdRequestListener(Qa listener);

    public abstract void setAdUnitPath(WrappedObject wrapper, String path);

    public abstract void setVideoConfig(IntPairParcel videoConfig);

    public abstract void setUserId(String userId);

    public abstract void setPublisherId(String publisherId);

    /**
     * Transaction 12. The callback is null when the caller sent no binder.
     */
    public abstract void initialize(Z9 callback);

    public abstract void openAdInspector();

    public abstract void openAdInspectorForId(WrappedObject wrapper, String id);

    /**
     * The stub writes this list with writeTypedList, so its elements must be Parcelable.
     */
    public abstract List getTestDeviceIds();

    /**
     * Only this method declares RemoteException, and the stub lets it propagate out of f4.
     */
    public abstract void setMuted(boolean muted)
        throws RemoteException;

    public abstract boolean isMuted();

    public abstract void setAppMuted(boolean muted);

    public abstract void setAppVolume(float value);

    public abstract float getAppVolume();

    public abstract void setAppPackage(String appPackage);

    public abstract void resetSettings();

    public abstract void setAdInspectorClosedListener(OnAdInspectorClosedListener listener);

    public abstract String getVersionString();
}
