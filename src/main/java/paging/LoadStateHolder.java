/*
 * One class serves as several unrelated holders, chosen by the constructor that was called and
 * recorded in mode. Its five generic Object fields change meaning with that mode. They can hold
 * combined paging load states, converter arrays, qualifier resolution parts, listener lists plus
 * the latest screens, or five Loadables composed into a PagingState. Each method casts the fields
 * to the types its mode stores, so calling a method meant for another mode ends in
 * ClassCastException. In load-state mode, updateStateChanged and updateLoadStates change the
 * source or mediator states, then recompute derives the refresh, prepend and append states from
 * them.
 */
package paging;

import annotations.Annotations;

import app.tasks.CombinedLoadStates;
import app.tasks.LoadState;
import app.tasks.LoadStates;
import app.tasks.LoadType;

import app.ui.view.DashboardHost;
import app.ui.view.DashboardScreen;
import app.ui.view.ItemScreen;
import app.ui.view.ItemScreenHost;

import checks.Checks;

import converters.BooleanConverter;
import converters.Converter;
import converters.ConverterArray;
import converters.DateConverter;
import converters.EpochConverter;
import converters.InstantConverter;
import converters.LocalDateConverter;
import converters.LongConverter;
import converters.OffsetConverter;
import converters.StringConverter;
import converters.TimeConverter;
import converters.ZoneConverter;

import javaresolver.Components;
import javaresolver.TypeParameterResolver;

import javatypes.JavaTypeResolver;

import lazy.Lazy;

import loading.Loadable;
import loading.Snapshot;
import loading.Snapshots;

import pagingstate.ContentState;
import pagingstate.ListState;
import pagingstate.MetaState;
import pagingstate.PagingState;

import qualifierresolution.QualifierResolver;

import typequalifiers.QualifierSettings;

import java.util.List;

public final class LoadStateHolder implements Loadable {
    /**
     * In load-state mode, instant, partial, duration, period and interval hold refresh, prepend,
     * append, source and mediator, in that order.
     */
    public Object duration;
    public Object instant;
    public Object period;
    public Object interval;
    public Object partial;

    /**
     * Created on the first getDefault() call in converter mode (4), then returned from every later
     * call.
     */
    public static LoadStateHolder defaultInstance;
    // Selects which role the five value fields play.
    public final int mode;

    /**
     * Mode 3: instant holds the Components and partial the resolver. duration and period share one
     * Lazy, and getResolver() unwraps it. interval holds a JavaTypeResolver built around this
     * holder.
     */
    public LoadStateHolder(Components components, TypeParameterResolver typeParameterResolver, Lazy lazy) {
        mode = 3;
        Checks.notNull(components, "components");
        Checks.notNull(typeParameterResolver, "typeParameterResolver");
        Checks.notNull(lazy, "delegateForDefaultTypeQualifiers");
        this.instant = components;
        this.partial = typeParameterResolver;
        this.duration = lazy;
        this.period = lazy;
        this.interval = new JavaTypeResolver(this, typeParameterResolver);
    }

    /**
     * Mode 5: period is the DashboardHost list and interval the ItemScreenHost list used by the
     * notify methods. Those methods later overwrite instant and partial with the last screen sent.
     */
    public LoadStateHolder(List list, List list2, List list3) {
        this.mode = 5;
        this.duration = list;
        this.period = list2;
        this.interval = list3;
    }

    /**
     * Any mode except 4 sets up load-state tracking. Refresh, prepend and append start as
     * NotLoading, source starts IDLE, and mediator is left null to mean no remote source. Mode 4
     * fills five converter arrays instead.
     */
    public LoadStateHolder(int mode) {
        this.mode = mode;
        if (mode != 4) {
            LoadState.NotLoading notLoading = LoadState.NotLoading.DEFAULT;
            this.instant = notLoading;
            this.partial = notLoading;
            this.duration = notLoading;
            this.period = LoadStates.IDLE;
            return;
        }
        DateConverter dateInstance = DateConverter.INSTANCE;
        TimeConverter timeInstance = TimeConverter.INSTANCE;
        OffsetConverter offsetInstance = OffsetConverter.INSTANCE;
        ZoneConverter zoneInstance = ZoneConverter.INSTANCE;
        InstantConverter instantInstance = InstantConverter.INSTANCE;
        LocalDateConverter localDateInstance = LocalDateConverter.INSTANCE;
        // The converter counts are 6, 7, 5, 5 and 3, and toString reports them as
        // "ConverterManager[6 instant,7 partial,5 duration,5 period,3 interval]".
        this.instant = new ConverterArray(new Converter[]{dateInstance, timeInstance, offsetInstance, zoneInstance, instantInstance, localDateInstance});
        this.partial = new ConverterArray(new Converter[]{EpochConverter.INSTANCE, dateInstance, timeInstance, offsetInstance, zoneInstance, instantInstance, localDateInstance});
        StringConverter stringInstance = StringConverter.INSTANCE;
        this.duration = new ConverterArray(new Converter[]{stringInstance, LongConverter.INSTANCE, timeInstance, instantInstance, localDateInstance});
        this.period = new ConverterArray(new Converter[]{stringInstance, BooleanConverter.INSTANCE, LongConverter.INSTANCE, timeInstance, localDateInstance});
        this.interval = new ConverterArray(new Converter[]{LongConverter.INSTANCE, timeInstance, localDateInstance});
    }

    /**
     * Mode 2: the five Loadables are stored so that load() can combine their results.
     */
    public LoadStateHolder(Loadable instantLoadable, Loadable partialLoadable, Loadable durationLoadable, Loadable periodLoadable, Loadable intervalLoadable) {
        mode = 2;
        this.instant = instantLoadable;
        this.partial = partialLoadable;
        this.duration = durationLoadable;
        this.period = periodLoadable;
        this.interval = intervalLoadable;
    }

    public static LoadStateHolder getDefault() {
        if (defaultInstance == null) {
            defaultInstance = new LoadStateHolder(4);
        }
        return defaultInstance;
    }

    /**
     * With no remote state, the source state is returned as is. Otherwise the remote state wins if
     * current is not Loading, if remote is an Error, or if source refresh and remote are both
     * NotLoading. In any other case a Loading current is kept. Example: current Loading, remote
     * Loading, source refresh Loading returns current. Current NotLoading, remote Loading returns
     * remote.
     */
    public LoadState resolveState(LoadState current, LoadState sourceRefresh, LoadState sourceState, LoadState remoteState) {
        return remoteState == null ? sourceState : (!(current instanceof LoadState.Loading) || sourceRefresh instanceof LoadState.NotLoading && remoteState instanceof LoadState.NotLoading || remoteState instanceof LoadState.Error) ? remoteState : current;
    }

    /**
     * Used in mode 3, where period holds the Lazy. The QualifierResolver is produced on the first
     * getValue() call.
     */
    public QualifierResolver getResolver() {
        return (QualifierResolver) ((Lazy) this.period).getValue();
    }

    public QualifierSettings getQualifiers() {
        return ((Components) this.instant).qualifierSettings;
    }

    public Annotations getAnnotations() {
        return ((Components) this.instant).annotations;
    }

    /**
     * Replaces all five load states at once without calling recompute, so the given combined
     * states are kept exactly.
     */
    public void updateLoadStates(CombinedLoadStates combinedLoadStates) {
        Checks.notNull(combinedLoadStates, "combinedLoadStates");
        this.instant = combinedLoadStates.refresh;
        this.partial = combinedLoadStates.prepend;
        this.duration = combinedLoadStates.append;
        this.period = combinedLoadStates.source;
        this.interval = combinedLoadStates.mediator;
    }

    /**
     * hidden selects the mediator (remote) states, and a null mediator starts from IDLE. Otherwise
     * the source states are changed. The result compares the new states with the previous ones,
     * and recompute runs whether or not anything changed.
     */
    public boolean updateStateChanged(LoadType type, boolean hidden, LoadState state) {
        Checks.notNull(type, "type");
        Checks.notNull(state, "state");
        boolean changed;
        if (hidden) {
            LoadStates lastLoadStates = (LoadStates) this.interval;
            LoadStates baseLoadStates = lastLoadStates;
            if (baseLoadStates == null) {
                baseLoadStates = LoadStates.IDLE;
            }
            this.interval = baseLoadStates.modifyState(type, state);
            changed = !Checks.isEqual(this.interval, lastLoadStates);
        } else {
            LoadStates lastLoadStates = (LoadStates) this.period;
            this.period = lastLoadStates.modifyState(type, state);
            changed = !Checks.isEqual(this.period, lastLoadStates);
        }
        recompute();
        return changed;
    }

    public void notifyPrimaryListeners(ItemScreen primaryScreen) {
        this.partial = primaryScreen;
        // interval must hold the ItemScreenHost list from the three-list constructor. Each host is
        // bound to the same screen, in list order.
        for (ItemScreenHost host : (List<ItemScreenHost>) this.interval) {
            host.bind(primaryScreen);
        }
    }

    public void notifySecondaryListeners(DashboardScreen secondaryScreen) {
        this.instant = secondaryScreen;
        for (DashboardHost host : (List<DashboardHost>) this.period) {
            host.bind(secondaryScreen);
        }
    }

    /**
     * Argument order matches the field order: refresh, prepend, append, source, mediator.
     */
    public CombinedLoadStates snapshot() {
        return new CombinedLoadStates((LoadState) this.instant, (LoadState) this.partial, (LoadState) this.duration, (LoadStates) this.period, (LoadStates) this.interval);
    }

    /**
     * All three derived states pass source refresh as resolveState's second argument. Refresh
     * passes it again as the source value, while prepend and append use their own source entries.
     * The remote argument comes from the matching mediator entry when a mediator exists. period
     * must be non-null, so this works only in load-state mode.
     */
    public void recompute() {
        LoadState instantState = (LoadState) this.instant;
        LoadStates baseLoadStates = (LoadStates) this.period;
        LoadStates baseLoadStates2 = (LoadStates) this.interval;
        this.instant = resolveState(instantState, baseLoadStates.refresh, baseLoadStates.refresh, baseLoadStates2 == null ? null : baseLoadStates2.refresh);
        LoadState partialState = (LoadState) this.partial;
        LoadStates baseLoadStates3 = (LoadStates) this.period;
        LoadStates baseLoadStates4 = (LoadStates) this.interval;
        this.partial = resolveState(partialState, baseLoadStates3.refresh, baseLoadStates3.prepend, baseLoadStates4 == null ? null : baseLoadStates4.prepend);
        LoadState durationState = (LoadState) this.duration;
        LoadStates baseLoadStates5 = (LoadStates) this.period;
        LoadStates baseLoadStates6 = (LoadStates) this.interval;
        this.duration = resolveState(durationState, baseLoadStates5.refresh, baseLoadStates5.append, baseLoadStates6 == null ? null : baseLoadStates6.append);
    }

    @Override
    public String toString() {
        // Only converter mode prints the array sizes. Every other mode falls back to
        // Object.toString().
        switch (this.mode) {
            case 4: {
                StringBuilder sb = new StringBuilder();
                sb.append("ConverterManager[");
                sb.append(((ConverterArray) this.instant).converters.length);
                sb.append(" instant,");
                sb.append(((ConverterArray) this.partial).converters.length);
                sb.append(" partial,");
                sb.append(((ConverterArray) this.duration).converters.length);
                sb.append(" duration,");
                sb.append(((ConverterArray) this.period).converters.length);
                sb.append(" period,");
                sb.append(((ConverterArray) this.interval).converters.length);
                sb.append(" interval]");
                return sb.toString();
            }
        }
        return super.toString();
    }

    @Override
    public Object load() {
        // Mode 2. instant, duration and interval are loaded right away, while partial and period
        // are passed to Snapshots.of. Their results fill the PagingState in the same field order.
        Object contentState = ((Loadable) this.instant).load();
        Snapshot snapshot = Snapshots.of((Loadable) this.partial);
        Object listState = ((Loadable) this.duration).load();
        Snapshot snapshot3 = Snapshots.of((Loadable) this.period);
        Object metaState = ((Loadable) this.interval).load();
        return new PagingState((ContentState) contentState, snapshot, (ListState) listState, snapshot3, (MetaState) metaState);
    }
}
