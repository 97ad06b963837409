/*
 * Serves the passive monitoring binder interface. onTransact switches on the transaction code,
 * reads the request and any callback binders from the parcel, records a stats event for the client
 * package, and hands the work to the shared OperationDispatcher. Codes 1 and 6 answer directly;
 * every other handled code dispatches asynchronously and writes an empty success reply at once, so
 * the real outcome reaches the client only through its status callback. The injected collaborators
 * are only read after construction. Each operation receives the subset it needs, and codes 6, 11
 * and 12 use the permission policy to choose between two providers.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import androidx.health.services.client.data.PassiveGoal;

import com.google.android.wearable.healthservices.passivemonitoring.client.PassiveMonitoringApiService;

import java.util.Objects;
import java.util.Set;

public final class PassiveMonitoringApiStub extends AidlStub implements IInterface {
	/**
	 * Runs every operation: dispatchAsync for the fire-and-forget handlers and dispatchSync only
	 * for the capabilities query in code 6.
	 */
	private OperationDispatcher requestDispatcher;
	/**
	 * Passed to several registration operations and also queried directly through registerPackage
	 * to choose alternateProvider over defaultProvider.
	 */
	private PermissionPolicy permissionChecker;
	/**
	 * Shared registry passed to every operation except the capabilities query, so registrations
	 * and removals all act on the same client state.
	 */
	private ListenerManager clientRegistry;
	/**
	 * Provider used for capabilities and listener registration when registerPackage returns false
	 * for the package.
	 */
	private ServiceHolder defaultProvider;
	/**
	 * Takes the place of defaultProvider in codes 6, 11 and 12 when registerPackage returns true.
	 */
	private ServiceHolder alternateProvider;
	/**
	 * Used for package UID lookups and passed to every operation as its context.
	 */
	private Context context;
	/**
	 * Only the flush operation in code 7 receives this.
	 */
	private TrackerManager stateStore;
	/**
	 * prefetchSdkVersion is called with the client package in codes 2, 3, 11 and 12, and each call
	 * passes its own label.
	 */
	private SdkVersionManager eventLogger;
	/**
	 * Passed to the data callback and listener paths: codes 3, 4, 11, 12, 13 and 14.
	 */
	private ServiceHolder dataProvider;
	/**
	 * Only the flush operation in code 7 receives this executor.
	 */
	private CustomConfigExecutor listenerHub;

	/**
	 * Leaves every collaborator null, so transaction code 1 is the only handled code that
	 * completes, because it reads none of them.
	 */
	public PassiveMonitoringApiStub() {
		super(DESCRIPTOR);
	}

	/**
	 * Stores the collaborators exactly as given, with no null checks. A null collaborator fails
	 * only when a transaction that uses it arrives.
	 */
	public PassiveMonitoringApiStub(OperationDispatcher requestDispatcher, PermissionPolicy permissionChecker, ListenerManager clientRegistry, ServiceHolder defaultProvider, ServiceHolder alternateProvider, Context context, TrackerManager stateStore, SdkVersionManager eventLogger, ServiceHolder dataProvider, CustomConfigExecutor listenerHub) {
		super(DESCRIPTOR);
		this.requestDispatcher = requestDispatcher;
		this.permissionChecker = permissionChecker;
		this.clientRegistry = clientRegistry;
		this.defaultProvider = defaultProvider;

		this.alternateProvider = alternateProvider;
		this.context = context;
		this.stateStore = stateStore;
		this.eventLogger = eventLogger;
		this.dataProvider = dataProvider;

		this.listenerHub = listenerHub;
	}


	/**
	 * Interface token handed to the superclass. It names the interface this stub answers for.
	 */
	static final private String DESCRIPTOR = "androidx.health.services.client.impl.IPassiveMonitoringApiService";


	/**
	 * Returns true for codes 1 to 9 and 11 to 14. Any other code returns false.
	 */
	@Override
	protected final boolean onTransact(int code, Parcel data, Parcel reply) {
		// Shared by all cases and starts as null. When the client sends a null status binder, the
		// operation receives null.
		OperationResponder statusCallback = null;
		switch (code) {
			case 1: {
				reply.writeNoException();
				// Code 1 reads no arguments and always answers with the fixed int 4.
				reply.writeInt(4);
				break;
			}
			case 2: {
				// Arguments are read in the order the client wrote them: the request parcelable
				// first, then the status callback binder. Changing this order would misparse the
				// call.
				OperationRequest requestData = (OperationRequest) ParcelCodec.createTyped(data, OperationRequest.CREATOR);
				IBinder binder = data.readStrongBinder();
				if (binder != null) {
					// If the binder belongs to this process, queryLocalInterface returns the
					// in-process object and that object is used directly. Otherwise a new
					// OperationResponder is created to call back across processes.
					IInterface iface = binder.queryLocalInterface("androidx.health.services.client.impl.internal.IStatusCallback");
					if (iface instanceof OperationResponder) {
						statusCallback = (OperationResponder) iface;
					} else {
						statusCallback = new OperationResponder(binder);

					}
				}
				// Runs after the last argument has been read. In every case it must stay after all
				// the reads.
				ParcelCodec.checkNoData(data);
				try {
					// The UID is looked up from the package name carried in the request, with
					// flags 0. If the package is not found, the error is logged and the request
					// still goes on to be dispatched.
					int packageUid = this.context.getPackageManager().getPackageUid(requestData.packageName, 0);
					StatsEventWriter writer = new StatsEventWriter();
					// Every case writes clientId 2. methodId marks the call: 33 here, 31 for code
					// 3, 32 for 4, 34 for 5, 14 for 6, 6 for 7, and 35 to 40 for codes 8, 9, 11,
					// 12, 13 and 14.
					writer.clientId= 2;
					writer.methodId=33;
					writer.uid=packageUid;
					// For this call, the goal is the only extra detail attached to the event.
					writer.passiveGoal=requestData.passiveGoal;
					writer.writeStats();

				} catch (PackageManager.NameNotFoundException e) {
					((LogRecord) ((LogRecord) ((LogRecord) PassiveMonitoringApiService.logger.newRecord()).withCause(e)).withLogSite("com/google/android/wearable/healthservices/passivemonitoring/client/PassiveMonitoringApiService$PassiveMonitoringApiServiceStub", "registerPassiveGoalCallback", 135, "PassiveMonitoringApiService.java")).log("Calling package name %s is not found", requestData.packageName);
				}
				OperationDispatcher dispatcher = this.requestDispatcher;
				Context callerContext = this.context;
				PermissionPolicy checker = this.permissionChecker;
				ListenerManager manager = this.clientRegistry;
				PassiveGoal passiveGoal = requestData.passiveGoal;
				String packageName = requestData.packageName;
				String className = requestData.className;
				// The component is built from the request's package and class names. The operation
				// runs asynchronously, so the reply below is written before registration finishes,
				// and the result reaches the client only through statusCallback, if one was sent.
				dispatcher.dispatchAsync(new RegisterPassiveGoalOperation(callerContext, checker, manager, passiveGoal, new ComponentName(packageName, className), statusCallback));
				// Here the prefetch runs after dispatch; code 3 does it before dispatch. Each call
				// passes its own label.
				eventLogger.prefetchSdkVersion(requestData.packageName, "registerPassiveGoal");
				// This empty success reply confirms only that the call was read and handed off.
				reply.writeNoException();
				break;
			}
			case 3: {
				// Code 3 reads three values in order: the request, a data callback binder, then
				// the status callback binder.
				DataCallbackRequest dataTypeData = (DataCallbackRequest) ParcelCodec.createTyped(data, DataCallbackRequest.CREATOR);
				IBinder binder = data.readStrongBinder();
				PassiveMonitoringCallbackProxy proxy;
				// A null data callback binder gives a null proxy, which is still passed to the
				// operation.
				if (binder == null) {
					proxy = null;
				} else {
					// Uses the same local-or-proxy choice as the status callback, but with the
					// monitoring callback's interface token.
					IInterface iface = binder.queryLocalInterface("androidx.health.services.client.impl.IPassiveMonitoringCallback");
					if (iface instanceof PassiveMonitoringCallbackProxy) {
						proxy = (PassiveMonitoringCallbackProxy) iface;
					} else {
						proxy = new PassiveMonitoringCallbackProxy(binder);
					}
				}
				IBinder binder2 = data.readStrongBinder();
				if (binder2 != null) {
					IInterface iface2 = binder2.queryLocalInterface("androidx.health.services.client.impl.internal.IStatusCallback");
					if (iface2 instanceof OperationResponder) {
						statusCallback = (OperationResponder) iface2;
					} else {
						statusCallback = new OperationResponder(binder2);

					}
				}
				ParcelCodec.checkNoData(data);
				// The package is taken from the config's component, not from a separate field.
				// Config and component must both be present, or this line throws
				// NullPointerException before any stats are written.
				String packageName2 = dataTypeData.config.component.getPackageName();
				try {
					int uid = this.context.getPackageManager().getPackageUid(packageName2, 0);
					StatsEventWriter writer = new StatsEventWriter();
					writer.clientId= 2;
					writer.methodId=31;
					writer.uid=uid;
					// The whole config is attached to the stats event as its summary.
					writer.summary=dataTypeData.config;
					writer.writeStats();

				} catch (PackageManager.NameNotFoundException e) {
					((LogRecord) ((LogRecord) ((LogRecord) PassiveMonitoringApiService.logger.newRecord()).withCause(e)).withLogSite("com/google/android/wearable/healthservices/passivemonitoring/client/PassiveMonitoringApiService$PassiveMonitoringApiServiceStub", "registerDataCallback", 168, "PassiveMonitoringApiService.java")).log("Calling package name %s is not found", packageName2);
				}
				eventLogger.prefetchSdkVersion(packageName2, "registerPassiveData");
				OperationDispatcher dispatcher2 = this.requestDispatcher;
				Context callerContext = this.context;
				PermissionPolicy checker2 = this.permissionChecker;
				ListenerManager manager2 = this.clientRegistry;
				ServiceHolder holder2 = this.dataProvider;
				PassiveMonitoringConfig dataTypeData2 = dataTypeData.config;
				// Unlike code 2, this operation also receives dataProvider and the data callback
				// proxy.
				dispatcher2.dispatchAsync(new RegisterPassiveServiceOperation(callerContext, checker2, manager2, holder2, dataTypeData2, proxy, statusCallback));
				reply.writeNoException();
				break;
			}
			case 4: {
				// Code 4 takes a bare package name string instead of a request parcelable.
				String packageName3 = data.readString();
				IBinder binder3 = data.readStrongBinder();
				if (binder3 != null) {
					IInterface iface3 = binder3.queryLocalInterface("androidx.health.services.client.impl.internal.IStatusCallback");
					if (iface3 instanceof OperationResponder) {
						statusCallback = (OperationResponder) iface3;
					} else {
						statusCallback = new OperationResponder(binder3);

					}
				}
				ParcelCodec.checkNoData(data);
				try {
					int uid = this.context.getPackageManager().getPackageUid(packageName3, 0);
					StatsEventWriter writer = new StatsEventWriter();
					writer.clientId= 2;
					writer.methodId=32;
					writer.uid=uid;
					writer.writeStats();

				} catch (PackageManager.NameNotFoundException e) {
					((LogRecord) ((LogRecord) ((LogRecord) PassiveMonitoringApiService.logger.newRecord()).withCause(e)).withLogSite("com/google/android/wearable/healthservices/passivemonitoring/client/PassiveMonitoringApiService$PassiveMonitoringApiServiceStub", "unregisterDataCallback", 195, "PassiveMonitoringApiService.java")).log("Calling package name %s is not found", packageName3);
				}
				OperationDispatcher dispatcher3 = this.requestDispatcher;
				Context callerContext = this.context;
				ListenerManager manager3 = this.clientRegistry;
				ServiceHolder holder3 = this.dataProvider;
				// Unregistration needs only the package, the registry, dataProvider and the status
				// callback. No permission policy is passed.
				dispatcher3.dispatchAsync(new UnregisterPassiveMonitoringOperation(callerContext, packageName3, manager3, holder3, statusCallback));
				reply.writeNoException();
				break;
			}
			case 5: {
				// Code 5 reads the same OperationRequest shape as code 2 but uses only its package
				// name and goal. className is never read, and no permission policy is passed.
				OperationRequest requestData2 = (OperationRequest) ParcelCodec.createTyped(data, OperationRequest.CREATOR);
				IBinder binder4 = data.readStrongBinder();
				if (binder4 != null) {
					IInterface iface4 = binder4.queryLocalInterface("androidx.health.services.client.impl.internal.IStatusCallback");
					if (iface4 instanceof OperationResponder) {
						statusCallback = (OperationResponder) iface4;
					} else {
						statusCallback = new OperationResponder(binder4);

					}
				}
				ParcelCodec.checkNoData(data);
				try {
					int uid2 = this.context.getPackageManager().getPackageUid(requestData2.packageName, 0);
					StatsEventWriter writer = new StatsEventWriter();
					writer.clientId= 2;
					writer.methodId=34;
					writer.uid=uid2;
					writer.writeStats();

				} catch (PackageManager.NameNotFoundException e) {
					((LogRecord) ((LogRecord) ((LogRecord) PassiveMonitoringApiService.logger.newRecord()).withCause(e)).withLogSite("com/google/android/wearable/healthservices/passivemonitoring/client/PassiveMonitoringApiService$PassiveMonitoringApiServiceStub", "unregisterPassiveGoalCallback", 219, "PassiveMonitoringApiService.java")).log("Calling package name %s is not found", requestData2.packageName);
				}
				OperationDispatcher dispatcher4 = this.requestDispatcher;
				Context callerContext = this.context;
				String packageName4 = requestData2.packageName;
				ListenerManager manager4 = this.clientRegistry;
				PassiveGoal passiveGoal2 = requestData2.passiveGoal;
				dispatcher4.dispatchAsync(new UnregisterPassiveGoalOperation(callerContext, packageName4, manager4, passiveGoal2, statusCallback));
				reply.writeNoException();
				break;
			}

			case 6: {
				// Code 6 has no callback binder, so checkNoData comes straight after the request.
				// The result is obtained through dispatchSync before the reply is written.
				CapabilitiesRequest requestData3 = (CapabilitiesRequest) ParcelCodec.createTyped(data, CapabilitiesRequest.CREATOR);
				ParcelCodec.checkNoData(data);
				String packageName5 = requestData3.packageName;
				try {
					int uid3 = this.context.getPackageManager().getPackageUid(packageName5, 0);
					StatsEventWriter writer = new StatsEventWriter();
					writer.clientId= 2;
					writer.methodId=14;
					writer.uid=uid3;
					writer.writeStats();

				} catch (PackageManager.NameNotFoundException e) {
					((LogRecord) ((LogRecord) ((LogRecord) PassiveMonitoringApiService.logger.newRecord()).withCause(e)).withLogSite("com/google/android/wearable/healthservices/passivemonitoring/client/PassiveMonitoringApiService$PassiveMonitoringApiServiceStub", "getCapabilities", 460, "PassiveMonitoringApiService.java")).log("Calling package name %s is not found", packageName5);
				}
				// Both branches assign this. They differ only in which provider is passed to
				// ClientOperation.
				ProtoUpdateParcel protoUpdateParcel;
				// Packages accepted by the permission policy are served by the alternate provider.
				if (this.permissionChecker.registerPackage(this.context, packageName5)) {
					OperationDispatcher dispatcher5 = this.requestDispatcher;
					Context callerContext = this.context;
					ServiceHolder holder4 = this.alternateProvider;
					// If dispatchSync returns null, requireNonNull throws here, before
					// writeNoException, so no success reply is written. The cast also requires the
					// result to be a Capabilities.
					protoUpdateParcel = new ProtoUpdateParcel(
							Objects.requireNonNull((Capabilities) dispatcher5.dispatchSync(new ClientOperation(callerContext, requestData3, holder4))));
				} else {
					OperationDispatcher dispatcher5 = this.requestDispatcher;
					Context callerContext = this.context;
					ServiceHolder holder5 = this.defaultProvider;
					protoUpdateParcel = new ProtoUpdateParcel(
							Objects.requireNonNull((Capabilities) dispatcher5.dispatchSync(new ClientOperation(callerContext, requestData3, holder5))));
				}
				// The success marker must be written before the payload, because the client reads
				// them in that order.
				reply.writeNoException();
				ParcelCodec.writeTyped(reply, protoUpdateParcel);
				break;
			}

			case 7: {
				// Code 7 is the only handler that passes stateStore and listenerHub to its
				// operation.
				FlushRequest requestData4 = (FlushRequest) ParcelCodec.createTyped(data, FlushRequest.CREATOR);
				IBinder binder5 = data.readStrongBinder();
				if (binder5 != null) {
					IInterface iface5 = binder5.queryLocalInterface("androidx.health.services.client.impl.internal.IStatusCallback");
					if (iface5 instanceof OperationResponder) {
						statusCallback = (OperationResponder) iface5;
					} else {
						statusCallback = new OperationResponder(binder5);

					}
				}
				ParcelCodec.checkNoData(data);
				try {
					int uid4 = this.context.getPackageManager().getPackageUid(requestData4.packageName, 0);
					StatsEventWriter writer = new StatsEventWriter();
					writer.clientId= 2;
					writer.methodId=6;
					writer.uid=uid4;
					writer.writeStats();

				} catch (PackageManager.NameNotFoundException e) {
					((LogRecord) ((LogRecord) ((LogRecord) PassiveMonitoringApiService.logger.newRecord()).withCause(e)).withLogSite("com/google/android/wearable/healthservices/passivemonitoring/client/PassiveMonitoringApiService$PassiveMonitoringApiServiceStub", "flush", 434, "PassiveMonitoringApiService.java")).log("Calling package name %s is not found", requestData4.packageName);
				}
				OperationDispatcher flushDispatcher = this.requestDispatcher;
				Context callerContext = this.context;
				String packageName6 = requestData4.packageName;
				TrackerManager manager5 = this.stateStore;
				ListenerManager manager6 = this.clientRegistry;
				CustomConfigExecutor configExecutor = this.listenerHub;
				flushDispatcher.dispatchAsync(new FlushOperation2(callerContext, packageName6, manager5, manager6, statusCallback, configExecutor));
				reply.writeNoException();
				break;
			}

			case 8: {
				HealthEventsRequest requestData5 = (HealthEventsRequest) ParcelCodec.createTyped(data, HealthEventsRequest.CREATOR);
				IBinder binder6 = data.readStrongBinder();
				if (binder6 != null) {
					IInterface iface6 = binder6.queryLocalInterface("androidx.health.services.client.impl.internal.IStatusCallback");
					if (iface6 instanceof OperationResponder) {
						statusCallback = (OperationResponder) iface6;
					} else {
						statusCallback = new OperationResponder(binder6);

					}
				}
				ParcelCodec.checkNoData(data);
				String packageName7 = requestData5.packageName;
				try {
					int uid5 = this.context.getPackageManager().getPackageUid(packageName7, 0);
					StatsEventWriter writer = new StatsEventWriter();
					writer.clientId= 2;
					writer.methodId=35;
					writer.uid=uid5;
					// The requested event types are recorded as the event's dataTypes.
					writer.dataTypes=requestData5.eventTypes;
					writer.writeStats();

				} catch (PackageManager.NameNotFoundException e) {
					((LogRecord) ((LogRecord) ((LogRecord) PassiveMonitoringApiService.logger.newRecord()).withCause(e)).withLogSite("com/google/android/wearable/healthservices/passivemonitoring/client/PassiveMonitoringApiService$PassiveMonitoringApiServiceStub", "registerHealthEventsCallback", 249, "PassiveMonitoringApiService.java")).log("Calling package name %s is not found", requestData5.packageName);
				}
				OperationDispatcher dispatcher6 = this.requestDispatcher;
				Context callerContext = this.context;
				PermissionPolicy checker3 = this.permissionChecker;
				Set set = requestData5.eventTypes;
				String packageName8 = requestData5.packageName;
				String className2 = requestData5.className;
				// The component combines the request's package and class names. No provider is
				// passed to this operation.
				dispatcher6.dispatchAsync(new SetPassiveServiceConfigOperation(callerContext, checker3, set, new ComponentName(packageName8, className2), this.clientRegistry, statusCallback));
				reply.writeNoException();
				break;
			}

			case 9: {
				// Code 9 removes the registration by package name alone; no class name is read.
				HealthEventsUnregisterRequest dataTypeData3 = (HealthEventsUnregisterRequest) ParcelCodec.createTyped(data, HealthEventsUnregisterRequest.CREATOR);
				IBinder binder7 = data.readStrongBinder();
				if (binder7 != null) {
					IInterface iface7 = binder7.queryLocalInterface("androidx.health.services.client.impl.internal.IStatusCallback");
					if (iface7 instanceof OperationResponder) {
						statusCallback = (OperationResponder) iface7;
					} else {
						statusCallback = new OperationResponder(binder7);

					}
				}
				ParcelCodec.checkNoData(data);
				String packageName9 = dataTypeData3.packageName;
				try {
					int uid6 = this.context.getPackageManager().getPackageUid(packageName9, 0);
					StatsEventWriter writer = new StatsEventWriter();
					writer.clientId= 2;
					writer.methodId=36;
					writer.uid=uid6;
					writer.writeStats();

				} catch (PackageManager.NameNotFoundException e) {
					((LogRecord) ((LogRecord) ((LogRecord) PassiveMonitoringApiService.logger.newRecord()).withCause(e)).withLogSite("com/google/android/wearable/healthservices/passivemonitoring/client/PassiveMonitoringApiService$PassiveMonitoringApiServiceStub", "unregisterHealthEventsCallback", 278, "PassiveMonitoringApiService.java")).log("Calling package name %s is not found", dataTypeData3.packageName);
				}
				OperationDispatcher dispatcher7 = this.requestDispatcher;
				Context callerContext = this.context;
				String packageName10 = dataTypeData3.packageName;
				ListenerManager manager7 = this.clientRegistry;
				dispatcher7.dispatchAsync(new UnregisterPassiveServiceOperation(callerContext, packageName10, manager7, statusCallback));
				reply.writeNoException();
				break;
			}

			case 11: {
				// Code 11 registers a listener service by class name, so its operation receives
				// className and a null callback.
				ListenerServiceRequest dataTypeData4 = (ListenerServiceRequest) ParcelCodec.createTyped(data, ListenerServiceRequest.CREATOR);
				IBinder binder8 = data.readStrongBinder();
				if (binder8 != null) {
					IInterface iface8 = binder8.queryLocalInterface("androidx.health.services.client.impl.internal.IStatusCallback");
					if (iface8 instanceof OperationResponder) {
						statusCallback = (OperationResponder) iface8;
					} else {
						statusCallback = new OperationResponder(binder8);

					}
				}
				ParcelCodec.checkNoData(data);
				String packageName11 = dataTypeData4.packageName;
				try {
					int uid7 = this.context.getPackageManager().getPackageUid(packageName11, 0);
					StatsEventWriter writer = new StatsEventWriter();
					writer.clientId= 2;
					writer.methodId=37;
					writer.uid=uid7;
					writer.goals = dataTypeData4.listenerConfig;
					writer.writeStats();

				} catch (PackageManager.NameNotFoundException e) {
					((LogRecord) ((LogRecord) ((LogRecord) PassiveMonitoringApiService.logger.newRecord()).withCause(e)).withLogSite("com/google/android/wearable/healthservices/passivemonitoring/client/PassiveMonitoringApiService$PassiveMonitoringApiServiceStub", "registerPassiveListenerService", 303, "PassiveMonitoringApiService.java")).log("Calling package name %s is not found", dataTypeData4.packageName);
				}
				eventLogger.prefetchSdkVersion(packageName11, "registerPassiveListenerService");

				// Starts from defaultProvider and switches to alternateProvider when
				// registerPackage accepts the package, the same rule code 6 uses.
				ServiceHolder holder6 = this.defaultProvider;
				if (this.permissionChecker.registerPackage(this.context, dataTypeData4.packageName)) {
					holder6 = this.alternateProvider;
				}
				OperationDispatcher dispatcher8 = this.requestDispatcher;
				Context callerContext = this.context;
				PermissionPolicy checker4 = this.permissionChecker;
				ListenerManager manager8 = this.clientRegistry;
				ServiceHolder holder7 = this.dataProvider;
				PassiveListenerConfig dataTypeCondition = dataTypeData4.listenerConfig;
				String className3 = dataTypeData4.className;
				// The null argument sits where code 12 passes its callback proxy.
				dispatcher8.dispatchAsync(new RegisterPassiveListenerOperation(callerContext, packageName11, checker4, holder6, manager8, holder7, dataTypeCondition, className3, null, statusCallback));
				reply.writeNoException();
				break;
			}

			case 12: {
				// Code 12 is the callback form of code 11. It reads a listener callback binder
				// before the status binder.
				ListenerCallbackRequest dataTypeData5 = (ListenerCallbackRequest) ParcelCodec.createTyped(data, ListenerCallbackRequest.CREATOR);
				IBinder binder9 = data.readStrongBinder();
				PassiveListenerCallbackProxy proxy2;
				if (binder9 == null) {
					proxy2 = null;
				} else {
					IInterface iface9 = binder9.queryLocalInterface("androidx.health.services.client.impl.IPassiveListenerCallback");
					if (iface9 instanceof PassiveListenerCallbackProxy) {
						proxy2 = (PassiveListenerCallbackProxy) iface9;
					} else {
						proxy2 = new PassiveListenerCallbackProxy(binder9);
					}
				}
				IBinder binder10 = data.readStrongBinder();
				if (binder10 != null) {
					IInterface iface10 = binder10.queryLocalInterface("androidx.health.services.client.impl.internal.IStatusCallback");
					if (iface10 instanceof OperationResponder) {
						statusCallback = (OperationResponder) iface10;
					} else {
						statusCallback = new OperationResponder(binder10);

					}
				}
				ParcelCodec.checkNoData(data);
				String packageName12 = dataTypeData5.packageName;
				try {
					int uid8 = this.context.getPackageManager().getPackageUid(packageName12, 0);
					StatsEventWriter writer = new StatsEventWriter();
					writer.clientId= 2;
					writer.methodId=38;
					writer.uid=uid8;
					writer.goals=dataTypeData5.listenerConfig;
					writer.writeStats();

				} catch (PackageManager.NameNotFoundException e) {
					((LogRecord) ((LogRecord) ((LogRecord) PassiveMonitoringApiService.logger.newRecord()).withCause(e)).withLogSite("com/google/android/wearable/healthservices/passivemonitoring/client/PassiveMonitoringApiService$PassiveMonitoringApiServiceStub", "registerPassiveListenerCallback", 346, "PassiveMonitoringApiService.java")).log("Calling package name %s is not found", dataTypeData5.packageName);
				}
				eventLogger.prefetchSdkVersion(packageName12, "registerPassiveListenerCallback");

				ServiceHolder holder8 = this.defaultProvider;
				if (this.permissionChecker.registerPackage(this.context, dataTypeData5.packageName)) {
					holder8 = this.alternateProvider;
				}
				OperationDispatcher dispatcher9 = this.requestDispatcher;
				Context callerContext = this.context;
				PermissionPolicy checker5 = this.permissionChecker;
				ListenerManager manager9 = this.clientRegistry;
				ServiceHolder holder9 = this.dataProvider;
				PassiveListenerConfig dataTypeCondition2 = dataTypeData5.listenerConfig;
				// Here className is null and the callback proxy is supplied, the reverse of code
				// 11.
				dispatcher9.dispatchAsync(new RegisterPassiveListenerOperation(callerContext, packageName12, checker5, holder8, manager9, holder9, dataTypeCondition2, null, proxy2, statusCallback));
				reply.writeNoException();
				break;
			}

			case 13: {
				String packageName13 = data.readString();
				IBinder binder11 = data.readStrongBinder();
				if (binder11 != null) {
					IInterface iface11 = binder11.queryLocalInterface("androidx.health.services.client.impl.internal.IStatusCallback");
					if (iface11 instanceof OperationResponder) {
						statusCallback = (OperationResponder) iface11;
					} else {
						statusCallback = new OperationResponder(binder11);

					}
				}
				ParcelCodec.checkNoData(data);
				try {
					int uid9 = this.context.getPackageManager().getPackageUid(packageName13, 0);
					StatsEventWriter writer = new StatsEventWriter();
					writer.clientId= 2;
					writer.methodId=39;
					writer.uid=uid9;
					writer.writeStats();

				} catch (PackageManager.NameNotFoundException e) {
					((LogRecord) ((LogRecord) ((LogRecord) PassiveMonitoringApiService.logger.newRecord()).withCause(e)).withLogSite("com/google/android/wearable/healthservices/passivemonitoring/client/PassiveMonitoringApiService$PassiveMonitoringApiServiceStub", "unregisterPassiveListenerService", 384, "PassiveMonitoringApiService.java")).log("Calling package name %s is not found", packageName13);
				}
				OperationDispatcher dispatcher10 = this.requestDispatcher;
				Context callerContext = this.context;
				ListenerManager manager10 = this.clientRegistry;
				ServiceHolder holder10 = this.dataProvider;
				// Codes 13 and 14 build the same operation and differ only in this int: 1 here and
				// 2 in code 14.
				dispatcher10.dispatchAsync(new PassiveServiceOperation(callerContext, packageName13, 1, manager10, holder10, statusCallback));
				reply.writeNoException();
				break;
			}

			// This case has no braces, so its locals share the switch block's scope. A case added
			// after it must not reuse these names.
			case 14:
				String packageName14 = data.readString();
				IBinder binder12 = data.readStrongBinder();
				if (binder12 != null) {
					IInterface iface12 = binder12.queryLocalInterface("androidx.health.services.client.impl.internal.IStatusCallback");
					if (iface12 instanceof OperationResponder) {
						statusCallback = (OperationResponder) iface12;
					} else {
						statusCallback = new OperationResponder(binder12);

					}
				}
				ParcelCodec.checkNoData(data);
				try {
					int uid10 = this.context.getPackageManager().getPackageUid(packageName14, 0);

					StatsEventWriter writer = new StatsEventWriter();
					writer.clientId = 2;
					writer.methodId = 40;
					writer.uid = uid10;
					writer.writeStats();
				} catch (PackageManager.NameNotFoundException e) {
					((LogRecord) ((LogRecord) ((LogRecord) PassiveMonitoringApiService.logger.newRecord()).withCause(e)).withLogSite("com/google/android/wearable/healthservices/passivemonitoring/client/PassiveMonitoringApiService$PassiveMonitoringApiServiceStub", "unregisterPassiveListenerCallback", 410, "PassiveMonitoringApiService.java")).log("Calling package name %s is not found", packageName14);
				}
				OperationDispatcher dispatcher11 = this.requestDispatcher;
				Context callbackContext = this.context;
				ListenerManager manager11 = this.clientRegistry;
				ServiceHolder holder12 = this.dataProvider;
				dispatcher11.dispatchAsync(new PassiveServiceOperation(callbackContext, packageName14, 2, manager11, holder12, statusCallback));
				reply.writeNoException();
				break;
			// Unknown codes, including 10, return false without reading or writing either parcel.
			default:
				return false;
		}
		return true;

	}

}
