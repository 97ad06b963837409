/*
 * Answers Binder calls for the measure API by reading a parcelled request and any callback
 * binders, writing a usage statistic for the caller's UID, and handing the real work to an
 * OperationDispatcher. Registration and unregistration first set the auto-start flag in the
 * AutoStartRegistrationPair on the Binder thread. They then queue a task asynchronously and reply
 * at once. The capabilities call instead runs a MeasureConfigProvider synchronously and returns
 * its result in the reply. Every transaction shares the collaborators that the full constructor
 * injects.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import androidx.health.services.client.data.DataType;

import com.google.android.wearable.healthservices.measure.client.MeasureApiService;

import java.util.Objects;

public final class MeasureApiServiceStub extends ServiceStubBase implements IInterface {
    /**
     * Runs every task: capabilities through dispatchSync, registration and unregistration through
     * dispatchAsync.
     */
    private OperationDispatcher executor;
    private Context context;
    /**
     * Read only on the registration path, where it is passed unchanged into RegisterMeasureTask.
     */
    private MeasureDispatcherState clientRegistry;
    private PermissionPolicy permissionChecker;
    /**
     * Given to the capabilities task only when the permission policy rejects the calling package.
     */
    private ValueHolder defaultDispatcher;
    /**
     * Chosen for capabilities when the permission policy accepts the package, and passed to
     * RegisterMeasureTask without any such check.
     */
    private ValueHolder privilegedDispatcher;
    /**
     * Shared by the register and unregister tasks; this class itself only forwards it.
     */
    private EventLog sessionStore;
    /**
     * Updated here through setAutoStartEnabled and also handed to both the register and unregister
     * tasks.
     */
    private AutoStartRegistrationPair registrationManager;
    private MeasureStatsLogger measureTracker;
    /**
     * Consulted only during registration, to look up the caller's SDK version.
     */
    private SdkVersionManager idResolver;
    
    /**
     * Sets just the descriptor and leaves every collaborator field null, so transactions 2 to 4
     * depend on the injecting constructor below.
     */
    public MeasureApiServiceStub() {
        super("androidx.health.services.client.impl.IMeasureApiService");
    }
    
    // codes: 1 API version, 2 register callback, 3 unregister callback, 4 capabilities
    @Override
    protected final boolean onTransact(int code, Parcel data, Parcel reply) {
        
        // Nested ifs pick the call by code: code 1 is handled in the outermost else, 2 in the
        // middle else, 3 in the inner else, and 4 in this innermost branch.
        if (code != 1) {
            if (code != 2) {
                if (code != 3) {
                    // Any code other than 1 to 4 returns false, which reports the transaction as
                    // not handled.
                    if (code != 4) return false;
                    // Capabilities reads a single parcelable; no callback binders follow it.
                    var request = (OperationRequest) ParcelHelper.readParcelable(data, OperationRequest.CREATOR);
                    
                    // Called only after the last read from data, since it concerns the end of the
                    // incoming parcel.
                    ParcelHelper.enforceDataEnd(data);
                    try {
                        // The UID comes from the request's package name with flags 0. A statistic
                        // is written only when this lookup succeeds, here as client 3, method 14.
                        int uid = this.context.getPackageManager().getPackageUid(
                                request.packageName,
                                0);
                        ApiUsageStatsEvent statsEvent = new ApiUsageStatsEvent();
                        statsEvent.clientId = 3;
                        statsEvent.methodId = 14;
                        statsEvent.uid = uid;
                        statsEvent.writeStats();
                    } catch (PackageManager.NameNotFoundException e) {
                        // A missing package is logged as a warning with the exception attached and
                        // is otherwise ignored, so the request still goes on to the dispatcher
                        // below.
                        LogRecord log = (LogRecord) ((LogRecord) ((LogRecord) MeasureApiService.logger.atWarning()).withCause(
                                        e))
                                    .withInjectedLogSite(
                                            "com/google/android/wearable/healthservices/measure/client/MeasureApiService$MeasureApiServiceStub",
                                            "getCapabilities",
                                            182,
                                            "MeasureApiService.java");
                        String formatTemplate = "Calling package name %s is not found";
                        
                        String requestPackageName = request.packageName;
                        log.log(formatTemplate,requestPackageName);
                    }
                    
                    OperationDispatcher executorDispatcher = this.executor;
                    Context contextObj = this.context;
                    PermissionPolicy permissionPolicy = this.permissionChecker;
                    String packageName = request.packageName;
                    
                    ValueHolder dispatcher;
                    // registerPackage decides which ValueHolder the capabilities task receives:
                    // true selects privilegedDispatcher, false selects defaultDispatcher.
                    if (permissionPolicy.registerPackage(contextObj,packageName)) {
                        dispatcher = this.privilegedDispatcher;
                    } else {
                        dispatcher = defaultDispatcher;
                    }
                    
                    MeasureConfigProvider measureTask = new MeasureConfigProvider(contextObj,
                                                                            request,
                                                                            dispatcher);
                    // Blocks this Binder thread until the task finishes, because its result must
                    // be written into this reply. An exception thrown here leaves onTransact
                    // before anything is written to the reply.
                    Object result = executorDispatcher.dispatchSync(measureTask);
                    
                    MeasureCapabilitiesResponse capabilities = (MeasureCapabilitiesResponse)result;
                    
                    // requireNonNull turns a null result into a NullPointerException instead of
                    // parcelling an empty response; a result of any other type already fails at
                    // the cast above.
                    ProtoRecordParcel parcelable = new ProtoRecordParcel(
                                            Objects.requireNonNull(
                                                capabilities
                                            )
                        );
                        
                    // The no-exception marker precedes the parcelable, so the client reads the
                    // status first and then the ProtoRecordParcel.
                    reply.writeNoException();
                    ParcelHelper.writeParcelableOut(reply, parcelable);
                } else {
                    
                    // The reading order is fixed: request, then measure callback binder, then
                    // status callback binder. It has to match the order in which the client wrote
                    // them.
                    var request = ((UnregisterMeasureRequest) ParcelHelper.readParcelable(
                        data,
                        UnregisterMeasureRequest.CREATOR));
                    
                    // A null binder gives a null proxy, which is passed to the task as is.
                    IBinder binder = data.readStrongBinder();
                    MeasureCallbackProxy measureCallbackProxy;
                    if (binder == null) {
                        measureCallbackProxy = null;
                    } else {
                        String interfaceDescriptor = "androidx.health.services.client.impl.IMeasureCallback";
                        IInterface measureCallback =
                            binder.queryLocalInterface(interfaceDescriptor);
                            
                        // queryLocalInterface returns the local object when the caller is in this
                        // process, and that object is used directly. Otherwise the remote binder
                        // is wrapped in a new MeasureCallbackProxy.
                        if (measureCallback instanceof MeasureCallbackProxy) {
                            measureCallbackProxy = (MeasureCallbackProxy) measureCallback;
                        } else {
                            measureCallbackProxy = new MeasureCallbackProxy(binder);
                        }
                    }
                    
                    // The status callback follows the same pattern: a local OperationResponder is
                    // reused, a remote binder is wrapped, and null stays null.
                    IBinder binder1 = data.readStrongBinder();
                    OperationResponder operationResponder;

                    if (binder1 == null) {
                        operationResponder = null;
                    } else {
                        IInterface descriptor = binder1.queryLocalInterface(
                            "androidx.health.services.client.impl.internal.IStatusCallback");
                        if (descriptor instanceof OperationResponder) {
                            operationResponder = (OperationResponder) descriptor;
                        } else {
                            operationResponder = new OperationResponder(binder1);
                        }
                    }
                    
                    ParcelHelper.enforceDataEnd(data);
                    
                    try {
                        var uid = this.context.getPackageManager().getPackageUid(
                                request.packageName,
                                0);
                                
                        ApiUsageStatsEvent statsEvent = new ApiUsageStatsEvent();
                        statsEvent.clientId = 3;
                        // Unregistration is recorded as method 62 and, unlike registration,
                        // without a data type.
                        statsEvent.methodId = 62;
                        statsEvent.uid = uid;
                        statsEvent.writeStats();
                    } catch (PackageManager.NameNotFoundException e) {
                        LogRecord log = (LogRecord) ((LogRecord) ((LogRecord) MeasureApiService.logger.atWarning()).withCause(
                                        e))
                                    .withInjectedLogSite(
                                            "com/google/android/wearable/healthservices/measure/client/MeasureApiService$MeasureApiServiceStub",
                                            "unregisterCallback",
                                            153,
                                            "MeasureApiService.java");
                                            
                        String format = "Calling package name %s is not found";
                        String packageNameObj =
                            ((UnregisterMeasureRequest)request).packageName;
                        log.log(format,packageNameObj);
                    }
                    
                    // Auto-start for this data type and package is turned off on the Binder thread
                    // before the task is queued. The flag is therefore already cleared when the
                    // reply returns, even though the unregister work runs later.
                    this.registrationManager.setAutoStartEnabled(
                        request.dataType,
                        request.packageName,
                        false);
                        
                    OperationDispatcher executorDispatcher = this.executor;
                    Context contextObj = this.context;
                    String packageName = request.packageName;
                    AutoStartRegistrationPair registrationManager = this.registrationManager;
                    EventLog sampleStorage = this.sessionStore;
                    DataType dataType = request.dataType;
                    UnregisterTask unregisterTask = new UnregisterTask(contextObj,packageName,registrationManager,sampleStorage,dataType,measureCallbackProxy,operationResponder);
                    // dispatchAsync queues the task and returns. The reply carries only the
                    // no-exception marker, so any outcome has to reach the client through the
                    // callbacks handed to the task.
                    executorDispatcher.dispatchAsync(unregisterTask);
                    
                    reply.writeNoException();
                }
            } else {
                
                var request = (RegisterMeasureRequest) ParcelHelper.readParcelable(
                    data, RegisterMeasureRequest.CREATOR);
         
                IBinder binder = data.readStrongBinder();
                MeasureCallbackProxy measureCallbackProxy;
                if (binder == null) {
                    measureCallbackProxy = null;
                } else {
                    String interfaceDescriptor =
                        "androidx.health.services.client.impl.IMeasureCallback";
                    IInterface measureCallback =
                        binder.queryLocalInterface(interfaceDescriptor);
                    if (measureCallback instanceof MeasureCallbackProxy) {
                        measureCallbackProxy = (MeasureCallbackProxy) measureCallback;
                    } else {
                        measureCallbackProxy = new MeasureCallbackProxy(binder);
                    }
                }
                
                // The same local variable is reused for the second binder, which is read after the
                // first has been resolved into a proxy.
                binder = data.readStrongBinder();
                OperationResponder operationResponder;

                if (binder == null) {
                    operationResponder = null;
                } else {
                    IInterface descriptor = binder.queryLocalInterface(
                        "androidx.health.services.client.impl.internal.IStatusCallback");
                    if (descriptor instanceof OperationResponder) {
                        operationResponder = (OperationResponder) descriptor;
                    } else {
                        operationResponder = new OperationResponder(binder);
                    }
                }
                
                ParcelHelper.enforceDataEnd(data);
                
                String requestPackageName = ((RegisterMeasureRequest)request).packageName;
                // The SDK version is looked up synchronously, before the statistic and dispatch,
                // and is passed to RegisterMeasureTask as an int.
                int sdkVersion = this.idResolver.querySdkVersionForPackage(requestPackageName);
                                    
               try {
                    var uid = this.context.getPackageManager().getPackageUid(
                            request.packageName,
                            0);
                    ApiUsageStatsEvent statsEvent = new ApiUsageStatsEvent();
                    statsEvent.clientId = 3;
                    statsEvent.methodId = 61;
                    statsEvent.uid = uid;
                    // Registration is recorded as method 61. It is the only call here whose
                    // statistic includes the requested data type.
                    statsEvent.dataType = request.dataType;
                    statsEvent.writeStats();
                } catch (PackageManager.NameNotFoundException e) {
                    LogRecord log = (LogRecord) ((LogRecord) ((LogRecord) MeasureApiService.logger.atWarning()).withCause(
                                    e))
                                .withInjectedLogSite(
                                        "com/google/android/wearable/healthservices/measure/client/MeasureApiService$MeasureApiServiceStub",
                                        "registerCallback",
                                        113,
                                        "MeasureApiService.java");
                                        
                    String format = "Calling package name %s is not found";
                    String packageNameObj =
                        ((RegisterMeasureRequest)request).packageName;
                    log.log(format, packageNameObj);
                }
                
                // Auto-start is enabled before the register task is queued, and nothing in this
                // method resets it if that task later fails.
                this.registrationManager.setAutoStartEnabled(
                    request.dataType,
                    request.packageName,
                    true
                );
                
                OperationDispatcher executorDispatcher = this.executor;
                Context contextObj = this.context;
                String packageName = request.packageName;
                PermissionPolicy permissionChecker = this.permissionChecker;
                MeasureDispatcherState clientRegistry = this.clientRegistry;
                ValueHolder privilegedDispatcher = this.privilegedDispatcher;
                AutoStartRegistrationPair registrationManager = this.registrationManager;
                MeasureStatsLogger measureTracker = this.measureTracker;
                EventLog sessionStore = this.sessionStore;
                DataType dataType = request.dataType;
                // The task receives the privileged ValueHolder without the registerPackage check
                // that capabilities applies, along with the permission policy itself. Arguments
                // are positional, so their order must match the constructor.
                RegisterMeasureTask registerTask = new RegisterMeasureTask(contextObj,packageName,permissionChecker,clientRegistry,privilegedDispatcher,registrationManager,measureTracker,sessionStore,dataType,sdkVersion,measureCallbackProxy,operationResponder);
                executorDispatcher.dispatchAsync(registerTask);
                
                reply.writeNoException();
            }
        } else {
            // Code 1 replies with the no-exception marker followed by the integer 1, the version
            // value reported to clients.
            reply.writeNoException();
            reply.writeInt(1);
        }
        // Every handled code ends here and returns true; only unknown codes return false earlier.
        return true;
    }
    
    /**
     * Stores each collaborator unchanged. In this class, only the constructors assign these
     * fields.
     */
    public MeasureApiServiceStub(OperationDispatcher executorDispatcher,
                                    Context contextObj, 
                                    MeasureDispatcherState clientRegistry, 
                                    PermissionPolicy permissionPolicy, 
                                    ValueHolder defaultDispatcher, 
                                    ValueHolder privilegedDispatcher, 
                                    EventLog sessionStore, 
                                    AutoStartRegistrationPair registrationManager, 
                                    MeasureStatsLogger measureTracker, 
                                    SdkVersionManager idResolver)
    {
        super("androidx.health.services.client.impl.IMeasureApiService");
        this.executor = executorDispatcher;
        this.context = contextObj;
        this.clientRegistry = clientRegistry;
        this.permissionChecker = permissionPolicy;
        this.defaultDispatcher = defaultDispatcher;
        this.privilegedDispatcher = privilegedDispatcher;
        this.sessionStore = sessionStore;
        this.registrationManager = registrationManager;
        this.measureTracker = measureTracker;
        this.idResolver = idResolver;
    }
    
}
