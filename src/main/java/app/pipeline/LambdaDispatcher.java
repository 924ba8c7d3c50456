/*
 * Packs many unrelated one-argument callbacks into one Function1. The kind field picks a branch of
 * invoke, first, second and third hold the values that branch casts, and arg carries the per-call
 * input. Branches cover draining a queue with a cause, scroll and slider animation frames, menu
 * and action clicks, building the scan screen list, observer and key registration, and pointer
 * changes. The two typed constructors fix kinds 1 and 2, the general one takes any kind, and any
 * kind outside 0 to 17 runs the last branch.
 */
package app.pipeline;

import android.app.RemoteAction;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.view.textclassifier.TextClassification;

import app.action.Action;
import app.action.AddContact;
import app.action.CallPhone;
import app.action.ConnectWifi;
import app.action.CopyText;
import app.action.OpenUrl;
import app.action.SendEmail;
import app.action.SendSms;
import app.action.ShowRaw;
import app.camera.ContentLambda2;
import app.camera.ListItemLambda;
import app.camera.MenuIconLambda;
import app.camera.ScanScreenKt;
import app.camera.ScannedImageLambda;
import app.search.ui.ListItemLookup;
import app.textextract.AiScanViewModel;
import app.textextract.UnifiedScanUiState;
import handlers.ActionHandler;
import scan2.ScanUiState;
import scan2.ScanViewModel;

import animation.s2_2;
import animation.u2_2;

import f1.g3_2;
import f1.i3_2;
import f1.l2_2;
import f1.o2_2;
import f1.s3_2;

import f2.b6_2;
import f2.l7_2;
import f2.q6_2;
import f2.r6_2;
import f2.r7_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

import la.v9_2;

import v3.f1_2;

public final class LambdaDispatcher implements Function1 {
    public final int kind;
    /**
     * first, second and third are cast differently in each branch, so a kind that does not match
     * the captured values fails with ClassCastException on the first invoke.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public LambdaDispatcher(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Fills first, second and third with scrollable, job and scope in the order case 1 casts them.
     */
    public LambdaDispatcher(f1.d0_2 scrollable, s3_2 source, eg.z0_2 job, g3_2 scope) {
        this.kind = 1;
        this.first = scrollable;
        this.second = job;
        this.third = scope;
    }

    /**
     * Fills the slots with previous, scroller and velocity in the order case 2 casts them.
     */
    public LambdaDispatcher(Ref.FloatRef previous, o2_2 scroller, Ref.FloatRef velocity, f1.i0_2 spec) {
        this.kind = 2;
        this.first = previous;
        this.second = scroller;
        this.third = velocity;
    }

    @Override
    public final Object invoke(Object arg) {
        int variant = this.kind;
        // sign starts at 1. Case 1 flips it to -1 when scrollable.k0 is false, and case 7 uses it
        // as the factor when no mirroring applies.
        float sign = 1.0f;
        Unit unit = Unit.INSTANCE;
        Object captured3 = this.third;
        Object captured2 = this.second;
        Object captured1 = this.first;
        switch(variant) {
            case 0: {
                ag.n_2 onComplete = (ag.n_2)captured1;
                s2_2 actor = (s2_2)captured2;
                UndeliveredElementHandler undelivered = (UndeliveredElementHandler)captured3;
                Throwable cause = (Throwable)arg;
                // arg is the Throwable cause; the callback sees it first, then queue.l, then each
                // drained element alongside it.
                onComplete.invoke(cause);
                gg.e_2 queue = (gg.e_2)actor.W;
                queue.l(cause, false);
                // hand every element still queued to the undelivered handler
                while(true) {
                    Object element = gg.l_2.a(queue.h());
                    // The first null from gg.l_2.a ends the drain and the branch returns Unit.
                    if(element == null) {
                        return unit;
                    }
                    undelivered.invoke(element, cause);
                }
            }
            case 1: {
                f1.d0_2 scrollable = (f1.d0_2)captured1;
                eg.z0_2 job = (eg.z0_2)captured2;
                g3_2 scope = (g3_2)captured3;
                float delta = (Float)arg;
                // Flipping the sign before the conversion and multiplying the result by the same
                // sign keeps consumed in the caller's direction, so it can be compared with delta.
                if(!scrollable.k0) {
                    sign = -1.0f;
                }
                float scaled = sign * delta;
                i3_2 logic = scrollable.j0;
                long offset = logic.e(logic.h(scaled));
                i3_2 target = scope.a;
                float consumed = logic.g(logic.e(target.c(target.k, offset, 1))) * sign;
                // Both sides are absolute values, so direction does not matter: with delta 10 and
                // consumed 6, 6 < 10 and job.i gets the cancellation value; with consumed 10
                // nothing happens.
                if(Math.abs(consumed) < Math.abs(delta)) {
                    job.i(eg.z_2.a("Scroll animation cancelled because scroll was not consumed (" + consumed + " < " + delta + ")", null));
                }
                return unit;
            }
            case 2: {
                Ref.FloatRef previous = (Ref.FloatRef)captured1;
                o2_2 scroller = (o2_2)captured2;
                Ref.FloatRef velocity = (Ref.FloatRef)captured3;
                b1.m_2 animation = (b1.m_2)arg;
                // delta is the distance the animation moved since the last frame; previous is
                // updated after scrolling, so the next frame measures from the current value.
                float delta = ((Number)animation.e.getValue()).floatValue() - previous.element;
                float consumed = scroller.a(delta);
                previous.element = ((Number)animation.e.getValue()).floatValue();
                velocity.element = ((Number)animation.b()).floatValue();
                // If the scroller takes less than the animation offered, the animation is stopped:
                // previous 100, value 130 gives delta 30; consumed 29.8 leaves 0.2 and it
                // continues, consumed 20 leaves 10 and animation.a() runs.
                if(Math.abs(delta - consumed) > 0.5f) {
                    animation.a();
                }
                return unit;
            }
            case 3: {
                Ref.FloatRef previous = (Ref.FloatRef)captured1;
                r7_2 slider = (r7_2)captured2;
                Ref.FloatRef velocity = (Ref.FloatRef)captured3;
                b1.m_2 animation = (b1.m_2)arg;
                float delta = ((Number)animation.e.getValue()).floatValue() - previous.element;
                // The slider's reading before and after slider.b gives how far it actually moved,
                // for example 10 before and 12 after a delta of 4 gives moved 2, so |4 - 2| > 0.5
                // and animation.a() runs.
                float before = slider.d.g();
                slider.b(before + delta);
                float moved = Math.abs(before - slider.d.g());
                previous.element = ((Number)animation.e.getValue()).floatValue();
                velocity.element = ((Number)animation.b()).floatValue();
                if(Math.abs(delta - moved) > 0.5f) {
                    animation.a();
                }
                return unit;
            }
            case 4: {
                t4.c_2 density = (t4.c_2)captured1;
                Function1 firstCallback = (Function1)captured2;
                Function1 secondCallback = (Function1)captured3;
                r6_2 state = (r6_2)arg;
                // Returns a new q6_2 for each state passed in, carrying the captured density and
                // both callbacks.
                return new q6_2(state, density, firstCallback, secondCallback);
            }
            case 5: {
                eg.w_2 scope = (eg.w_2)captured1;
                j2.x0_2 state = (j2.x0_2)captured2;
                l7_2 gate = (l7_2)captured3;
                c3.a0_2 result = (c3.a0_2)arg;
                eg.z_2.v(scope, null, null, new a1.c0_2(result, state, gate, null), 3);
                return unit;
            }
            case 6: {
                String label = (String)captured1;
                eg.w_2 scope = (eg.w_2)captured2;
                l7_2 gate = (l7_2)captured3;
                e4.z_2 semantics = (e4.z_2)arg;
                b1.g_2 action = new b1.g_2(14, scope, gate);
                semantics.c(e4.m_2.c, new e4.a_2(label, action));
                return unit;
            }
            case 7: {
                float offset;
                v3.r_2 measureScope = (v3.s0_2)captured1;
                g2.x_2 node = (g2.x_2)captured2;
                f1_2 placeable = (f1_2)captured3;
                v3.e1_2 placement = (v3.e1_2)arg;
                // When measureScope.n() is true the offset is computed by node.i0.c().f from
                // node.i0.i's value; otherwise node.i0.f() supplies it directly.
                if(measureScope.n()) {
                    offset = node.i0.c().f(node.i0.i.getValue());
                }
                else {
                    offset = node.i0.f();
                }
                t4.m_2 direction = x3.l_2.u(node).u0;
                t4.m_2 rtl = t4.m_2.Rtl;
                l2_2 horizontal = l2_2.Horizontal;
                // Only a horizontal node in Rtl layout is mirrored: offset 24 gives x -24 there, x
                // 24 in left-to-right horizontal layout, and x 0 with y 24 for a vertical node.
                float factor = direction == rtl && node.k0 == horizontal ? -1.0f : sign;
                l2_2 orientation = node.k0;
                float x = orientation == horizontal ? factor * offset : 0.0f;
                float y = orientation != l2_2.Vertical ? 0.0f : offset;
                // placement.U is true only around this one placement call and is reset right after
                // it.
                placement.U = true;
                v3.e1_2.g(placement, placeable, vf.a_2.b(x), vf.a_2.b(y));
                placement.U = false;
                return unit;
            }
            case 8: {
                Context context = (Context)captured1;
                j2.x0_2 menuVisible = (j2.x0_2)captured2;
                j2.x0_2 rawText = (j2.x0_2)captured3;
                Action action = (Action)arg;
                // The menu closes before the action runs, whatever the action is; ShowRaw only
                // stores its text and never reaches ActionHandler.
                menuVisible.setValue(Boolean.FALSE);
                if(action instanceof ShowRaw) {
                    rawText.setValue(((ShowRaw)action).text);
                }
                else {
                    ActionHandler.perform(context, action);
                }
                return unit;
            }
            case 9: {
                j2.x0_2 sheetVisible = (j2.x0_2)captured1;
                j2.s2_2 rawText = (j2.x0_2)captured2;
                j2.x0_2 pendingActions = (j2.x0_2)captured3;
                Collection actions = (List)arg;
                // A list is taken only when it is non-empty, the sheet is hidden and no raw text
                // is shown, so lists arriving while the sheet or raw text is up are dropped.
                if(!actions.isEmpty() && !(Boolean)sheetVisible.getValue() && (String)rawText.getValue() == null) {
                    pendingActions.setValue(actions);
                    sheetVisible.setValue(Boolean.TRUE);
                }
                return unit;
            }
            case 0xA: {
                ScanViewModel viewModel = (ScanViewModel)captured1;
                v6.t_2 navController = (v6.t_2)captured2;
                j2.x0_2 pickerVisible = (j2.x0_2)captured3;
                Uri uri = (Uri)arg;
                // The picker closes and the image goes to the view model before controller.l is
                // called with "results" and the options wrapped by v9_2.a.
                pickerVisible.setValue(Boolean.FALSE);
                viewModel.selectImage(uri);
                i8.s_2 options = new i8.s_2(15);
                y6.f_2 controller = navController.b;
                controller.l("results", v9_2.a(options));
                return unit;
            }
            case 11: {
                eg.w_2 scope = (eg.w_2)captured1;
                j2.x0_2 granted = (j2.x0_2)captured2;
                b6_2 state = (b6_2)captured3;
                // true sets granted; false leaves granted as it is and passes a new b1.f1_2 on
                // state to eg.z_2.v with scope.
                if((Boolean)arg) {
                    granted.setValue(Boolean.TRUE);
                }
                else {
                    eg.z_2.v(scope, null, null, new b1.f1_2(state, null, 21), 3);
                }
                return unit;
            }
            case 12: {
                ScanViewModel viewModel = (ScanViewModel)captured1;
                j2.x0_2 dialogVisible = (j2.x0_2)captured2;
                AiScanViewModel aiViewModel = (AiScanViewModel)captured3;
                String language = (String)arg;
                // The dialog is hidden first; the b1.g_2 carrying aiViewModel and language only
                // reaches runIfAllowed, which decides whether it runs.
                dialogVisible.setValue(Boolean.FALSE);
                viewModel.runIfAllowed(new b1.g_2(24, aiViewModel, language));
                return unit;
            }
            case 13: {
                j2.s2_2 scanState = (j2.s2_2)captured1;
                j2.s2_2 uiState = (j2.s2_2)captured2;
                Context context = (Context)captured3;
                l1.g_2 listScope = (l1.g_2)arg;
                Uri imageUri = ((ScanUiState)scanState.getValue()).imageUri;
                // Rows are added in a fixed order: the scanned image, the items section, the
                // actions section, then extras; each part is skipped when its condition fails.
                if(imageUri != null) {
                    ScannedImageLambda image = new ScannedImageLambda(imageUri, 1);
                    l1.g_2.a(listScope, new r2.d_2(-704382839, true, image));
                }
                if(((UnifiedScanUiState)uiState.getValue()).showItems) {
                    l1.g_2.a(listScope, ScanScreenKt.itemsHeader);
                    List items = ((UnifiedScanUiState)uiState.getValue()).items;
                    int size = items.size();
                    ListItemLookup itemKey = new ListItemLookup(3, items);
                    ListItemLambda itemContent = new ListItemLambda(items, context, 0);
                    listScope.b(size, null, itemKey, new r2.d_2(802480018, true, itemContent));
                }
                Iterable allActions = ((UnifiedScanUiState)uiState.getValue()).actions;
                ArrayList shownActions = new ArrayList<>();
                // CopyText and ShowRaw actions never appear in this list.
                for(Object candidate: allActions) {
                    Action action = (Action)candidate;
                    if(!(action instanceof CopyText) && !(action instanceof ShowRaw)) {
                        shownActions.add(candidate);
                    }
                }
                // keep only the first action for each kind and value
                HashSet seenKeys = new HashSet<>();
                ArrayList uniqueActions = new ArrayList<>();
                for(Object candidate: shownActions) {
                    Action action = (Action)candidate;
                    String key;
                    // Each key joins a kind prefix with the field that identifies the action;
                    // kinds without a prefix fall back to their label, so two such actions with
                    // the same label count as duplicates.
                    if(action instanceof OpenUrl) {
                        key = a1.a_2.w("url:", ((OpenUrl)action).url);
                    }
                    else if(action instanceof CallPhone) {
                        key = a1.a_2.w("call:", ((CallPhone)action).number);
                    }
                    else if(action instanceof SendEmail) {
                        key = a1.a_2.w("email:", ((SendEmail)action).address);
                    }
                    else if(action instanceof SendSms) {
                        key = "sms:".concat(((SendSms)action).number);
                    }
                    else if(action instanceof ConnectWifi) {
                        key = a1.a_2.w("wifi:", ((ConnectWifi)action).ssid);
                    }
                    else if(action instanceof AddContact) {
                        key = a1.a_2.w("contact:", ((AddContact)action).name);
                    }
                    else {
                        key = action.getLabel();
                    }
                    // HashSet.add returns false for a key already seen, so the first action wins
                    // and order is kept: two SendSms for 555 both give "sms:555" and only the
                    // first stays.
                    if(seenKeys.add(key)) {
                        uniqueActions.add(candidate);
                    }
                }
                // The actions header and its row are added only when ef.l_2.U(3, uniqueActions)
                // returns a non-empty collection.
                Collection topActions = ef.l_2.U(3, uniqueActions);
                if(!topActions.isEmpty()) {
                    l1.g_2.a(listScope, ScanScreenKt.actionsHeader);
                    e1.g_2 actionsContent = new e1.g_2(5, topActions, context);
                    l1.g_2.a(listScope, new r2.d_2(-73653497, true, actionsContent));
                }
                if(((UnifiedScanUiState)uiState.getValue()).showExtras) {
                    l1.g_2.a(listScope, ScanScreenKt.extrasHeader);
                    ContentLambda2 extrasContent = new ContentLambda2(context, uiState, 1);
                    l1.g_2.a(listScope, new r2.d_2(519835174, true, extrasContent));
                }
                return unit;
            }
            case 14: {
                androidx.lifecycle.u_2 lifecycleOwner = (androidx.lifecycle.u_2)captured1;
                q6.c_2 target = (q6.c_2)captured2;
                Function1 onEvent = (Function1)captured3;
                // The observer is registered with the lifecycle before the returned a1.h_2 is
                // built, and the returned object holds the owner, the observer and the shared
                // holder.
                Ref.ObjectRef holder = new Ref.ObjectRef();
                q6.a_2 observer = new q6.a_2(target, holder, onEvent);
                lifecycleOwner.h().a(observer);
                return new a1.h_2(lifecycleOwner, observer, holder, 1);
            }
            case 15: {
                u2.c_2 registry = (u2.c_2)captured1;
                u2.h_2 entry = (u2.h_2)captured3;
                y0.k0_2 entries = registry.V;
                // second is the key and arg is ignored. A key already in entries throws before
                // anything changes; otherwise the key leaves registry.U and the entry goes into
                // entries.
                if(entries.b(captured2)) {
                    throw new IllegalArgumentException("Key " + captured2 + " was used multiple times ");
                }
                registry.U.remove(captured2);
                entries.m(captured2, entry);
                return new a1.h_2(registry, captured2, entry, 2);
            }
            case 16: {
                t1.c_2 menu = (t1.c_2)captured1;
                Context context = (Context)captured2;
                t1.g_2 menuState = (t1.g_2)captured3;
                e1.e_2 builder = (e1.e_2)arg;
                Object items = menu.a;
                int size = ((Collection)items).size();
                // Items are read by index from menu.a; item kinds other than the three tested here
                // add nothing.
                for(int index = 0; index < size; ++index) {
                    t1.b_2 item = (t1.b_2)((List)items).get(index);
                    if(item instanceof t1.d_2) {
                        t1.d_2 menuItem = (t1.d_2)item;
                        b1.i0_2 label = new b1.i0_2(23, menuItem);
                        r2.d_2 icon = menuItem.c == 0 ? null : new r2.d_2(-1930700965, true, new MenuIconLambda(1, menuItem));
                        e1.e_2.b(builder, label, icon, new tg.k_2(3, menuItem, menuState), 6);
                    }
                    else if(item instanceof t1.h_2) {
                        // Text classification items need API 28, where
                        // TextClassification.getActions exists, and a non-null context; otherwise
                        // they are skipped.
                        if(Build.VERSION.SDK_INT >= 28) {
                            t1.h_2 textItem = (t1.h_2)item;
                            if(context != null) {
                                int actionIndex = textItem.c;
                                TextClassification classification = textItem.b;
                                // A negative actionIndex builds the entry from the classification
                                // itself, with its icon if any; otherwise actionIndex selects a
                                // RemoteAction and must be below the size of getActions().
                                if(actionIndex < 0) {
                                    b1.i0_2 label = new b1.i0_2(24, classification);
                                    Drawable drawable = classification.getIcon();
                                    r2.d_2 icon = drawable == null ? null : new r2.d_2(-1123224187, true, new MenuIconLambda(2, drawable));
                                    e1.e_2.b(builder, label, icon, new tg.k_2(4, context, classification), 6);
                                }
                                else {
                                    RemoteAction remoteAction = (RemoteAction)classification.getActions().get(actionIndex);
                                    boolean isPrimary = actionIndex == 0;
                                    b1.i0_2 label = new b1.i0_2(25, remoteAction);
                                    // The first RemoteAction always gets an icon; later ones get
                                    // one only when shouldShowIcon is true.
                                    r2.d_2 icon = !isPrimary && !remoteAction.shouldShowIcon() ? null : new r2.d_2(-1261173016, true, new MenuIconLambda(3, remoteAction));
                                    e1.e_2.b(builder, label, icon, new q7.c_2(6, remoteAction), 6);
                                }
                            }
                        }
                    }
                    else if(item instanceof t1.f_2) {
                        builder.a.add(e1.b_2.b);
                    }
                }
                return unit;
            }
            case 17: {
                v2.o_2 entries = (v2.o_2)captured1;
                v6.e_2 entry = (v6.e_2)captured2;
                w6.o_2 host = (w6.o_2)captured3;
                // The entry is added when this runs and arg is ignored; the returned a1.h_2 holds
                // host, entry and the entries collection.
                entries.add(entry);
                return new a1.h_2(host, entry, entries);
            }
            default: {
                u2_2 handler = (u2_2)captured1;
                z1.w_2 adjustment = (z1.w_2)captured2;
                Ref.BooleanRef consumed = (Ref.BooleanRef)captured3;
                r3.r_2 change = (r3.r_2)arg;
                // Handles one pointer change: position is compared by registrar.b against the last
                // stored position handler.U and replaces it when b returns true.
                long position = change.c;
                v3.w_2 coordinates = (v3.w_2)((y1.h_2)handler.W).invoke();
                if(coordinates != null) {
                    z1.x0_2 registrar = (z1.x0_2)handler.X;
                    long selectableId = handler.V;
                    // Returning here leaves the change and consumed untouched; a null coordinates
                    // instead skips the registrar and still consumes.
                    if(!coordinates.I() || !z1.y0_2.a(registrar, selectableId)) {
                        return unit;
                    }
                    if(registrar.b(coordinates, position, handler.U, adjustment, false)) {
                        handler.U = position;
                    }
                }
                // Reached with null coordinates or after the registrar ran, so the change is
                // marked with a() and consumed is set true.
                change.a();
                consumed.element = true;
                return unit;
            }
        }
    }
}
