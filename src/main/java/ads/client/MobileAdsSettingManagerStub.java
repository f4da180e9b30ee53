/*
 * Receives Binder transactions for the IMobileAdsSettingManager descriptor and turns each one into
 * a call on a MobileAdsSettingManager method, leaving the implementations to subclasses. f4
 * switches on the transaction code, reads the arguments from the request parcel in the order the
 * sender wrote them, calls N5.b on the request, invokes the method, and then writes a no-exception
 * marker followed by any return value to the reply. Codes the switch does not list return false.
 */
package ads.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.M5;
import com.google.android.gms.internal.ads.N5;
import com.google.android.gms.internal.ads.Oa;
import com.google.android.gms.internal.ads.Qa;
import com.google.android.gms.internal.ads.Y9;
import com.google.android.gms.internal.ads.Z9;

import wrappers.ObjectWrapper;
import wrappers.WrappedObject;

import java.util.List;

public abstract class MobileAdsSettingManagerStub extends M5 implements MobileAdsSettingManager
{
    public MobileAdsSettingManagerStub()
    {
        super("com.google.android.gms.ads.internal.client.IMobileAdsSettingManager");
    }

    @Override
    public final boolean f4(int transactionCode, Parcel in, Parcel out) throws RemoteException
    {
        float volume;
        switch(transactionCode)
        {
        case 1: // '\001'
            openAdInspector();
            // Every handled case writes writeNoException before any result, so the caller reads
            // the exception status first and the value after it.
            out.writeNoException();
            return true;

        case 2: // '\002'
            volume = in.readFloat();
            N5.b(in);
            setAppVolume(volume);
            out.writeNoException();
            return true;

        case 3: // '\003'
            String className = in.readString();
            N5.b(in);
            registerRtbAdapter(className);
            out.writeNoException();
            return true;

        case 4: // '\004'
            boolean appMuted = N5.f(in);
            N5.b(in);
            setAppMuted(appMuted);
            out.writeNoException();
            return true;

        case 5: // '\005'
            WrappedObject pathWrapper = ObjectWrapper.asInterface(in.readStrongBinder());
            String adUnitPath = in.readString();
            N5.b(in);
            setAdUnitPath(pathWrapper, adUnitPath);
            out.writeNoException();
            return true;

        case 6: // '\006'
            // The string is read before the binder here, unlike case 5, even though openDebugMenu
            // takes the wrapper first; the read order follows the sender's write order, not the
            // parameter order.
            String adUnitId = in.readString();
            WrappedObject debugMenuWrapper = ObjectWrapper.asInterface(in.readStrongBinder());
            N5.b(in);
            openDebugMenu(debugMenuWrapper, adUnitId);
            out.writeNoException();
            return true;

        case 7: // '\007'
            float appVolume = getAppVolume();
            out.writeNoException();
            out.writeFloat(appVolume);
            return true;

        case 8: // '\b'
            boolean muted = isMuted();
            out.writeNoException();
            // The boolean goes out as an int: 1 when muted, 0 otherwise.
            out.writeInt(muted ? 1 : 0);
            return true;

        case 9: // '\t'
            String versionString = getVersionString();
            out.writeNoException();
            out.writeString(versionString);
            return true;

        case 10: // '\n'
            String plugin = in.readString();
            N5.b(in);
            setPlugin(plugin);
            out.writeNoException();
            return true;

        case 11: // '\013'
            Qa adRequestListener = Oa.g4(in.readStrongBinder());
            N5.b(in);
            setAdRequestListener(adRequestListener);
            out.writeNoException();
            return true;

        case 12: // '\f'
            IBinder callbackBinder = in.readStrongBinder();
            // If the binder is null, the callback stays null and initialize receives null.
            Z9 initializationCallback = null;
            if(callbackBinder != null)
            {
                // queryLocalInterface returns a local object when the binder lives in this
                // process; if that object is a Z9 it is used directly, otherwise the binder is
                // wrapped in a new Y9 along with the callback descriptor.
                IInterface callbackInterface = callbackBinder.queryLocalInterface("com.google.android.gms.ads.internal.initialization.IInitializationCallback");
                if(callbackInterface instanceof Z9)
                    initializationCallback = (Z9)callbackInterface;
                else
                    initializationCallback = new Y9(callbackBinder, "com.google.android.gms.ads.internal.initialization.IInitializationCallback", 2);
            }
            N5.b(in);
            initialize(initializationCallback);
            out.writeNoException();
            return true;

        case 13: // '\r'
            List list = getTestDeviceIds();
            out.writeNoException();
            // writeTypedList writes the element count followed by each element, so the entries
            // returned by getTestDeviceIds must be Parcelable.
            out.writeTypedList(list);
            return true;

        case 14: // '\016'
            // The configuration is rebuilt through IntPairParcel.CREATOR before
            // setRequestConfiguration sees it.
            IntPairParcel requestConfiguration = (IntPairParcel)N5.a(in, IntPairParcel.CREATOR);
            N5.b(in);
            setRequestConfiguration(requestConfiguration);
            out.writeNoException();
            return true;

        case 15: // '\017'
            disableMediationAdapterInitialization();
            out.writeNoException();
            return true;

        case 16: // '\020'
            IBinder listenerBinder = in.readStrongBinder();
            OnAdInspectorClosedListener closedListener = null;
            if(listenerBinder != null)
            {
                // This uses the same lookup as case 12, and falls back to an
                // OnAdInspectorClosedListenerProxy built around the remote binder.
                IInterface listenerInterface = listenerBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IOnAdInspectorClosedListener");
                if(listenerInterface instanceof OnAdInspectorClosedListener)
                    closedListener = (OnAdInspectorClosedListener)listenerInterface;
                else
                    closedListener = new OnAdInspectorClosedListenerProxy(listenerBinder, "com.google.android.gms.ads.internal.client.IOnAdInspectorClosedListener", 2);
            }
            N5.b(in);
            setAdInspectorClosedListener(closedListener);
            out.writeNoException();
            return true;

        case 17: // '\021'
            boolean firstPartyIdEnabled = N5.f(in);
            N5.b(in);
            setPublisherFirstPartyIdEnabled(firstPartyIdEnabled);
            out.writeNoException();
            return true;

        case 18: // '\022'
            String appPackage = in.readString();
            N5.b(in);
            setAppPackage(appPackage);
            out.writeNoException();
            return true;

        default:
            // Codes outside 1 to 18 return false without reading the request or writing to the
            // reply.
            return false;
        }
    }
}
