/*
 * Each get() builds a working ServiceInterface implementation from a ScarletConfig and a Moshi
 * instance taken from providers. It first assembles connection parameters and a method-call
 * registry into a ServiceScarlet, then checks that ServiceInterface is a plain interface with no
 * super-interfaces. It next opens a ServiceConnection and binds every non-default declared method
 * to an adapter chosen by that method's single service annotation. The resulting method map backs
 * a dynamic proxy, which is returned together with the Moshi instance in a ServiceResult.
 */
package app.di;

import annotations.ServiceMethodAnnotation;
import annotations.ServiceMethodAnnotationBody;
import calladapters.DefaultCallAdapterFactory;
import client.ServiceResult;
import collections.CollectionUtils;
import collections.ListUtils;
import collections.MapUtils;
import com.squareup.moshi.Moshi;
import connection.ServiceConnection;
import converters.DefaultConverterFactory;
import core.ServiceAdapters;
import core.ServiceCallAdapters;
import core.ServiceConnectionConfig;
import core.ServiceInvocationHandler;
import core.ServiceMethods;
import core.ServiceScarlet;
import handlers.ErrorHandler;
import app.reflection.MethodInvoker;
import lazy.Lazy;
import app.network.calladapter.CallAdapter;
import app.network.calladapter.ConverterFactoryList;
import app.network.calladapter.ServiceMethodMap;
import app.network.calladapter.ServiceMethodRegistry;
import proxy.ServiceProxyBuilder;
import remote.ServiceInterface;
import runtime.Intrinsics;
import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * The module is only null-checked, while config and Moshi are pulled from their providers on every
 * get().
 */
public final class ServiceProvider implements ge.c_2 {
    public final af.a_2<Moshi> moshiProvider;
    public final ServiceModuleBase module;
    public final af.a_2<ServiceScarlet.ScarletConfig> scarletConfigProvider;

    public ServiceProvider(ServiceModuleBase serviceModuleBase, af.a_2<ServiceScarlet.ScarletConfig> provider2, af.a_2<Moshi> provider22) {
        this.module = serviceModuleBase;
        this.scarletConfigProvider = provider2;
        this.moshiProvider = provider22;
    }

    @Override
    public Object get() {
        ServiceModuleBase serviceModuleBase = this.module;
        // Both providers are read once per call, so each get() yields a new connection, method map
        // and proxy.
        ServiceScarlet.ScarletConfig scarletConfig = this.scarletConfigProvider.get();
        Moshi moshi = this.moshiProvider.get();
        Objects.requireNonNull(serviceModuleBase);
        Intrinsics.checkParameterNotNull(scarletConfig, "scarlet");
        Intrinsics.checkParameterNotNull(moshi, "moshi");
        MethodInvoker methodInvoker = scarletConfig.methodInvoker;
        ServiceConnectionConfig serviceConnectionConfig = scarletConfig.connectionConfig;
        ServiceMethods.ServiceMethodFactory serviceMethodFactory = scarletConfig.methodFactory;
        // A missing method factory aborts the build before any connection or adapter exists.
        if (serviceMethodFactory == null) {
            throw new IllegalStateException("Required value was null.".toString());
        }
        // The connection and the stream adapter share the same static default lifecycle.
        ServiceConnection.ConnectionParams connectionParams = new ServiceConnection.ConnectionParams(serviceConnectionConfig, serviceMethodFactory, scarletConfig.retryPolicy, ServiceScarlet.ScarletConfig.defaultLifecycle);
        List<ServiceAdapters.ServiceAdapterFactory> list = scarletConfig.adapterFactories;
        // The default converter factory goes after any configured ones, so it sits at the end of
        // the copied list.
        list.add(new DefaultConverterFactory());
        ConverterFactoryList converterFactoryList = new ConverterFactoryList(CollectionUtils.toList(list));
        List<ServiceCallAdapters.ServiceCallAdapterFactory> list2 = scarletConfig.callAdapterFactories;
        // The default call adapter factory is likewise appended after configured ones before the
        // list is copied into the ErrorHandler.
        list2.add(new DefaultCallAdapterFactory());
        ErrorHandler errorHandler = new ErrorHandler(CollectionUtils.toList(list2), 1);
        CallAdapter.AdapterRegistry adapterRegistry = new CallAdapter.AdapterRegistry(converterFactoryList);
        ServiceMethodRegistry.CallAdapters.CallAdapterFactory callAdapterFactory = new ServiceMethodRegistry.CallAdapters.CallAdapterFactory(converterFactoryList);
        ServiceMethodRegistry.StreamAdapters.StreamAdapter streamAdapter = new ServiceMethodRegistry.StreamAdapters.StreamAdapter(ServiceScarlet.ScarletConfig.defaultLifecycle, adapterRegistry, errorHandler);
        MethodInvoker methodInvoker2 = scarletConfig.methodInvoker;
        // methodInvoker and methodInvoker2 read the same config field, so the scarlet and the
        // registry use one invoker.
        ServiceScarlet serviceScarlet = new ServiceScarlet(methodInvoker, new ServiceProxyBuilder.ServiceProxyParams(connectionParams, new ServiceMethodMap.MethodCallRegistry(methodInvoker2, callAdapterFactory, streamAdapter)));
        Intrinsics.checkParameterNotNull(serviceScarlet, "scarlet");
        Intrinsics.checkParameterNotNull(moshi, "moshi");
        Intrinsics.checkArgumentNotNull(ServiceInterface.class, "service");
        ServiceProxyBuilder.ServiceProxyParams proxyParams = serviceScarlet.proxyParams;
        Objects.requireNonNull(proxyParams);
        Intrinsics.checkArgumentNotNull(ServiceInterface.class, "serviceInterface");
        // Passing a class instead of an interface fails here, before any connection is opened.
        if (!ServiceInterface.class.isInterface()) {
            throw new IllegalArgumentException("Service declarations must be interfaces.".toString());
        }
        Class[] interfaces = ServiceInterface.class.getInterfaces();
        Intrinsics.checkValueNotNull(interfaces, "service.interfaces");
        // Any inherited interface, even one, is rejected, so ServiceInterface's methods must all
        // be declared on it directly.
        if (interfaces.length != 0) {
            throw new IllegalArgumentException("Service interfaces must not extend other interfaces.".toString());
        }
        ServiceConnection.ConnectionParams connectionParams2 = proxyParams.connectionParams;
        Lazy lazy = connectionParams2.lazyConfig;
        // The lazy connection config is forced here, when the connection is first built.
        final ServiceConnection serviceConnection = new ServiceConnection(new ServiceConnection.ConnectionOptions((ServiceConnectionConfig) lazy.getValue(), connectionParams2.methodFactory, connectionParams2.retryPolicy, connectionParams2.lifecycle));
        ServiceMethodMap.MethodCallRegistry methodCallRegistry = proxyParams.methodCallRegistry;
        Objects.requireNonNull(methodCallRegistry);
        Intrinsics.checkArgumentNotNull(ServiceInterface.class, "serviceInterface");
        Intrinsics.checkArgumentNotNull(serviceConnection, "connection");
        Method[] declaredMethods = ServiceInterface.class.getDeclaredMethods();
        Intrinsics.checkValueNotNull(declaredMethods, "declaredMethods");
        ArrayList arrayList = new ArrayList();
        for (Method method : declaredMethods) {
            MethodInvoker methodInvoker3 = methodCallRegistry.methodInvoker;
            Intrinsics.checkValueNotNull(method, "it");
            // Default methods are left out, so only abstract methods get adapters and map entries.
            if (!methodInvoker3.isDefaultMethod(method)) {
                arrayList.add(method);
            }
        }
        ArrayList arrayList2 = new ArrayList(ListUtils.collectionSizeOrDefault(arrayList, 10));
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            Method method2 = (Method) it.next();
            Intrinsics.checkValueNotNull(method2, "it");
            Annotation[] annotations = method2.getAnnotations();
            Intrinsics.checkValueNotNull(annotations, "annotations");
            // Each method must carry exactly one annotation that selects its adapter.
            ArrayList methodAdapters = new ArrayList();
            for (Annotation annotation : annotations) {
                Intrinsics.checkValueNotNull(annotation, "it");
                Object methodAdapter;
                // Body annotations pick the call adapter factory, plain service annotations pick
                // the stream adapter, and all other annotations are ignored.
                if (annotation instanceof ServiceMethodAnnotationBody) {
                    methodAdapter = methodCallRegistry.callAdapterFactory;
                } else if (annotation instanceof ServiceMethodAnnotation) {
                    methodAdapter = methodCallRegistry.streamAdapter;
                } else {
                    methodAdapter = null;
                }
                if (methodAdapter != null) {
                    methodAdapters.add(methodAdapter);
                }
            }
            // Zero or several matching annotations throw; e.g. a method with
            // ServiceMethodAnnotation plus an unrelated annotation yields one adapter and passes,
            // while one with both service annotations yields two and fails.
            if (!(methodAdapters.size() == 1)) {
                throw new IllegalArgumentException(("A method must have one and only one service method annotation: " + method2).toString());
            }
            // The chosen adapter creates the per-method handler bound to this connection.
            arrayList2.add(((ServiceMethodRegistry.ServiceMethodAdapter) CollectionUtils.first(methodAdapters)).create(serviceConnection, method2));
        }
        // zip pairs by position; the lists line up because each filtered method either adds
        // exactly one handler or throws.
        Map map = MapUtils.toMap(CollectionUtils.zip(arrayList, arrayList2));
        ServiceProxyBuilder serviceProxyBuilder = new ServiceProxyBuilder(serviceConnection, new ServiceMethodMap(map));
        // The connection config is registered with its lifecycle before the proxy is created.
        serviceProxyBuilder.connection.options.lifecycle.register(serviceProxyBuilder.connection.options.config);
        // The service interface is implemented by a dynamic proxy.
        ServiceInterface serviceInterface = (ServiceInterface) ServiceInterface.class.cast(Proxy.newProxyInstance(ServiceInterface.class.getClassLoader(), new Class[]{ServiceInterface.class}, new ServiceInvocationHandler(serviceScarlet, ServiceInterface.class, serviceProxyBuilder)));
        // Moshi is returned alongside the proxy rather than being used in the build.
        return new ServiceResult(serviceInterface, moshi);
    }
}
