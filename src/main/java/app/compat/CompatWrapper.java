/*
 * Wraps one untyped delegate object and implements many unrelated callback, builder and writer
 * interfaces on top of it. Each method casts the delegate to the type it needs, so the constructor
 * used fixes which methods can be called; any other call fails with a ClassCastException. The
 * covered uses are protobuf field writing, audio attribute building, MediaCodec buffer queueing,
 * font selection and typeface creation, content provider queries, WebView boundary objects,
 * billing activity results and Custom Tabs intent building. The only shared state is the delegate
 * field: setProductList replaces it, and createFromFontFamily adds entries to it when it is a map.
 */
package app.compat;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioAttributes;
import android.media.MediaCodec;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.os.ResultReceiver;
import android.util.Log;
import android.util.SparseArray;
import android.view.MenuItem;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.datastore.preferences.protobuf.h0_2;
import androidx.datastore.preferences.protobuf.q_2;
import androidx.media.AudioAttributesImpl;
import androidx.media.AudioAttributesImplApi21;

import attributes.AttributesBuilder;

import billing.Product;

import boundary.BoundaryCasts;

import browser.ColorParams;
import browser.TabIntentBuilder;

import builders.Api29Builder;
import builders.Api30Builder;
import builders.LegacyBuilder;

import checks.Checks;

import codec.BufferQueue;

import collections.IterableWrapper;

import com.android.billingclient.api.ProxyBillingActivityV2;
import com.google.android.gms.internal.play_billing.F_2;
import com.google.android.gms.internal.play_billing.s0_2;

import content.ContextLock;
import content.DrawableLoader;

import decoder.CryptoData;

import filters.PackageFilter;

import fontres.FontFamilyEntry;
import fontres.FontFileEntry;

import fonts.ProviderFont;
import fonts.ProviderQuery;

import fontutil.FontFiles;

import j$.util.concurrent.ConcurrentHashMap;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import launcher.BrowserFilters;
import launcher.BrowserPackages;

import logging.Logger;

import media.DefaultMediaType;
import media.MediaType;

import menu.MenuCallback;
import menu.MenuModel;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

import playback.AudioRenderer;
import playback.DispatchTask;

import selection.FontStyleAdapter;

import sequences.FilteredSequence;
import sequences.MappedSequence;
import sequences.SequenceUtils;

import store.SizedStore;

import tabs.AnimationOptions;
import tabs.BrowserOptions;
import tabs.CloseButtonOptions;
import tabs.ColorOptions;
import tabs.ColorSchemeOptions;
import tabs.PartialHeightOptions;
import tabs.ResourceResolver;
import tabs.TabOptions;

import typeface.StyleReader;
import typeface.TypefaceHelper;

import webview.ProviderFactory;

import widget.ItemClickListener;

/**
 * Several interface methods below (flush, start, onTeardown, shutdown) have empty bodies, so for
 * those interfaces the wrapper only supplies behaviour through its other methods.
 */
public class CompatWrapper implements MenuCallback, ItemClickListener, StyleReader, ProviderQuery, AttributesBuilder, BufferQueue, ProviderFactory, ResultCallback {
    /**
     * Holds whatever object the chosen constructor or setProductList stored; it is public and
     * untyped, so a caller can swap it, and the next cast decides whether the swap works.
     */
    public Object delegate;

    public CompatWrapper(Object delegate) {
        this.delegate = delegate;
    }

    /**
     * Chooses the delegate by a selector value: 6 makes the map used by createFromFontFamily, 15
     * makes the AudioAttributes builder used by the audio setters, 29 makes the ResourceResolver
     * used by buildCustomTabsIntent, and any unlisted value falls back to
     * DefaultMediaType.INSTANCE, which createOptions reads.
     */
    public CompatWrapper(int i) {
        switch (i) {
            case 6:
                this.delegate = new ConcurrentHashMap();
                break;
            case 8:
                // The builder is chosen once by the running SDK level, so SDK 30 and above gets
                // Api30Builder, SDK 29 gets Api29Builder, and anything lower gets LegacyBuilder.
                if (Build.VERSION.SDK_INT >= 30) {
                    this.delegate = new Api30Builder();
                    break;
                } else if (Build.VERSION.SDK_INT >= 29) {
                    this.delegate = new Api29Builder();
                    break;
                } else {
                    this.delegate = new LegacyBuilder();
                    break;
                }
            case 15:
                this.delegate = new AudioAttributes.Builder();
                break;
            case 20:
                this.delegate = new SparseArray();
                break;
            case 29:
                this.delegate = new ResourceResolver();
                break;
            default:
                this.delegate = DefaultMediaType.INSTANCE;
                break;
        }
    }

    /**
     * buildCustomTabsIntent uses this form to pass the browser package list to Checks.launchTab.
     */
    public CompatWrapper(List list) {
        this.delegate = list;
    }

    /**
     * Turns the optional Long colors into a ColorParams; a null input color leaves the matching
     * param null, and the secondary toolbar color is always cleared.
     */
    public static ColorParams toColorParams(ColorOptions colorOptions) {
        Long toolbarColor = colorOptions.toolbarColor;
        // Long.intValue keeps the low 32 bits, and the OR with -16777216 (0xFF000000) forces full
        // alpha, so 0x336699 becomes 0xFF336699; the navigation bar color gets the same treatment.
        Integer toolbar = toolbarColor != null ? Integer.valueOf(toolbarColor.intValue() | (-16777216)) : null;
        Long navigationBarColor = colorOptions.navigationBarColor;
        Integer navigationBar = navigationBarColor != null ? Integer.valueOf(navigationBarColor.intValue() | (-16777216)) : null;
        Long dividerColor = colorOptions.navigationBarDividerColor;
        // The divider color is not forced opaque, so a value without alpha bits stays transparent.
        Integer divider = dividerColor != null ? Integer.valueOf(dividerColor.intValue()) : null;
        ColorParams params = new ColorParams();
        params.toolbarColor = toolbar;
        params.secondaryToolbarColor = null;
        params.navigationBarColor = navigationBar;
        params.navigationBarDividerColor = divider;
        return params;
    }

    /**
     * Every key and value is cast to String, so a map holding any other type throws
     * ClassCastException; the Bundle is presized to the entry count.
     */
    public static Bundle toBundle2(Map map) {
        Bundle bundle = new Bundle(map.size());
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            bundle.putString((String) entry.getKey(), (String) entry.getValue());
        }
        return bundle;
    }

    // Picks the entry whose weight and italic flag are closest to the requested style.
    public static Object selectBestMatch(Object[] objArr, int i, StyleReader styleReader) {
        // Bit 0 of the style picks the target weight (400, or 700 when set) and bit 1 asks for
        // italic, so style 3 means weight 700 and italic.
        int i2 = (i & 1) == 0 ? 400 : 700;
        boolean z = (i & 2) != 0;
        Object obj = null;
        int i3 = Integer.MAX_VALUE;
        for (Object obj2 : objArr) {
            // Weight distance counts double and an italic mismatch adds 1, so any weight gap
            // outweighs italics: for style 3, a 400 italic font scores 600 and a 700 upright one
            // scores 1, so the second wins.
            int abs = (Math.abs(styleReader.getTargetValue(obj2) - i2) * 2) + (styleReader.isPreferred(obj2) == z ? 0 : 1);
            // The strict comparison keeps the earliest of equally scored entries; an empty array
            // returns null.
            if (obj == null || i3 > abs) {
                obj = obj2;
                i3 = abs;
            }
        }
        return obj;
    }

    /**
     * Rejects a null or empty list, then checks that the products share one type before the list
     * is stored as the new delegate.
     */
    public final void setProductList(List list) {
        if (list == null || list.isEmpty()) {
            throw new IllegalArgumentException("Product list cannot be empty.");
        }
        HashSet hashSet = new HashSet();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Product product = (Product) it.next();
            // Products of type "play_pass_subs" are left out of the check, so they may be mixed
            // with any single other type, while two other distinct types throw.
            if (!"play_pass_subs".equals(product.productType)) {
                hashSet.add(product.productType);
            }
        }
        if (hashSet.size() > 1) {
            throw new IllegalArgumentException("All products should be of the same product type.");
        }
        this.delegate = F_2.u(list);
    }

    /**
     * Each write method below passes its field number and value to the delegate cast to q_2, so
     * these are only valid after the wrapper was built around that type.
     */
    public final void writeBoolField(int i, boolean z) {
        ((q_2) this.delegate).B0(i, z);
    }

    public final void writeBytesField(int i, androidx.datastore.preferences.protobuf.i_2 bytes) {
        ((q_2) this.delegate).D0(i, bytes);
    }

    /**
     * The double is sent as its raw 64-bit pattern through the same call writeFixed64Field uses,
     * so NaN payloads and negative zero are kept bit for bit.
     */
    public final void writeDoubleField(double d, int i) {
        q_2 output = (q_2) this.delegate;
        output.getClass();
        long doubleToRawLongBits = Double.doubleToRawLongBits(d);
        output.H0(i, doubleToRawLongBits);
    }

    public final void writeUInt32Field(int i, int i2) {
        ((q_2) this.delegate).J0(i, i2);
    }

    public final void writeSFixed32Field(int i, int i2) {
        ((q_2) this.delegate).F0(i, i2);
    }

    public final void writeFixed64Field(int i, long j) {
        ((q_2) this.delegate).H0(i, j);
    }

    /**
     * The float is sent as its raw 32-bit pattern through the same call used by writeSFixed32Field
     * and writeFixed32Value.
     */
    public final void writeFloatField(float f, int i) {
        q_2 output = (q_2) this.delegate;
        output.getClass();
        int floatToRawIntBits = Float.floatToRawIntBits(f);
        output.F0(i, floatToRawIntBits);
    }

    /**
     * The values 3 and 4 are the protobuf wire-format start-group and end-group types, and the
     * nested message is written between them, so the three calls must stay in this order.
     */
    public final void writeGroupField(int i, h0_2 schema, Object obj) {
        q_2 output = (q_2) this.delegate;
        androidx.datastore.preferences.protobuf.b_2 message = (androidx.datastore.preferences.protobuf.b_2) obj;
        output.P0(i, 3);
        schema.h(message, output.r);
        output.P0(i, 4);
    }

    public final void writeVarint32Field(int i, int i2) {
        ((q_2) this.delegate).J0(i, i2);
    }

    public final void writeVarint64Field(int i, long j) {
        ((q_2) this.delegate).S0(i, j);
    }

    public final void writeMessageField(int i, h0_2 schema, Object obj) {
        ((q_2) this.delegate).L0(i, (androidx.datastore.preferences.protobuf.b_2) obj, schema);
    }

    public final void writeFixed32Value(int i, int i2) {
        ((q_2) this.delegate).F0(i, i2);
    }

    public final void writeFixed64Value(int i, long j) {
        ((q_2) this.delegate).H0(i, j);
    }

    /**
     * Zigzag-maps the signed value so small magnitudes stay small: 0 becomes 0, -1 becomes 1, 1
     * becomes 2 and -2 becomes 3; the arithmetic shift by 31 spreads the sign bit across the word.
     */
    public final void writeSInt32Field(int i, int i2) {
        int i3 = (i2 >> 31) ^ (i2 << 1);
        ((q_2) this.delegate).Q0(i, i3);
    }

    public final void writeSInt64Field(int i, long j) {
        // The same zigzag mapping on 64 bits, using the sign spread by a shift of 63, so -3
        // becomes 5.
        long j2 = (j >> 63) ^ (j << 1);
        ((q_2) this.delegate).S0(i, j2);
    }

    /**
     * Unlike writeSInt32Field, this passes the value through the same call with no zigzag step.
     */
    public final void writeSInt32Field2(int i, int i2) {
        ((q_2) this.delegate).Q0(i, i2);
    }

    public final void writeInt64Field(int i, long j) {
        ((q_2) this.delegate).S0(i, j);
    }

    /**
     * Leaves the delegate null, so any method that casts and dereferences it fails until the field
     * is assigned.
     */
    public CompatWrapper(int i, int i2, int i3) {
    }

    /**
     * Starts with a fresh AtomicBoolean set to false.
     */
    public CompatWrapper() {
        this.delegate = new AtomicBoolean(false);
    }

    @Override
    public final void close() {
        // The delegate must be a ContentProviderClient or null; a null client is skipped, so
        // closing an unset wrapper does nothing.
        ContentProviderClient contentProviderClient = (ContentProviderClient) this.delegate;
        if (contentProviderClient != null) {
            contentProviderClient.release();
        }
    }

    @Override
    public final void flush() {
    }

    @Override
    public final StaticsBoundaryInterface getStatics() {
        // The factory's statics object is passed through BoundaryCasts.cast with the target
        // interface before it is returned; the converter getter below follows the same path.
        return (StaticsBoundaryInterface) BoundaryCasts.cast(StaticsBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) this.delegate).getStatics());
    }

    @Override
    public final String[] getSupportedFeatures2() {
        return ((WebViewProviderFactoryBoundaryInterface) this.delegate).getSupportedFeatures();
    }

    @Override
    public final WebkitToCompatConverterBoundaryInterface getWebkitToCompatConverter() {
        return (WebkitToCompatConverterBoundaryInterface) BoundaryCasts.cast(WebkitToCompatConverterBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) this.delegate).getWebkitToCompatConverter());
    }

    /**
     * The builder setters return this wrapper rather than the platform builder, so chained calls
     * keep going through these overrides.
     */
    @Override
    public final AttributesBuilder setContentType2(int i) {
        ((AudioAttributes.Builder) this.delegate).setContentType(i);
        return this;
    }

    @Override
    public final AttributesBuilder setFlags2(int i) {
        ((AudioAttributes.Builder) this.delegate).setFlags(i);
        return this;
    }

    @Override
    public final void setParameters2(Bundle bundle) {
        ((MediaCodec) this.delegate).setParameters(bundle);
    }

    public CompatWrapper setUsage2(int i) {
        // A usage value of 16 is replaced by 12 before it reaches the builder; every other value
        // is passed unchanged.
        if (i == 16) {
            i = 12;
        }
        ((AudioAttributes.Builder) this.delegate).setUsage(i);
        return this;
    }

    @Override
    public AttributesBuilder setUsage(int i) {
        // Delegates to setUsage2 so the usage remapping applies to callers of the interface method
        // as well.
        return setUsage2(i);
    }

    @Override
    public final void start() {
    }

    @Override
    public final void finishWithResult(Object obj) {
        // The delegate must be the billing proxy activity, and the argument must be a ResultData
        // carrying the returned intent and result code.
        ProxyBillingActivityV2 proxyBillingActivityV2 = (ProxyBillingActivityV2) this.delegate;
        ResultData result = (ResultData) obj;
        proxyBillingActivityV2.getClass();
        Intent intent = result.data;
        // The code sent to the receiver comes from s0_2.d on the intent, not from the activity
        // result code.
        int i = s0_2.d(intent, "ProxyBillingActivityV2").a;
        ResultReceiver resultReceiver = proxyBillingActivityV2.F;
        // When no receiver is set, nothing is reported, and the activity still finishes below.
        if (resultReceiver != null) {
            resultReceiver.send(i, intent == null ? null : intent.getExtras());
        }
        if (result.resultCode != -1 || i != 0) {
            Log.isLoggable("ProxyBillingActivityV2", 5);
        }
        // The activity is finished on every path through this method, whatever the result.
        proxyBillingActivityV2.finish();
    }

    @Override
    public final void onTeardown() {
    }

    @Override
    public final int getTargetValue(Object obj) {
        // With isPreferred below, these give selectBestMatch its weight and italic inputs; both
        // cast the candidate to ProviderFont, whatever the delegate is.
        return ((ProviderFont) obj).weight;
    }

    @Override
    public final boolean isPreferred(Object obj) {
        return ((ProviderFont) obj).italic;
    }

    @Override
    public final boolean onMenuItemSelected(MenuItem menuItem) {
        // The delegate must be an ActionMenuView; its listener, when present, is assumed to be
        // another CompatWrapper around a Toolbar, and a different listener type throws
        // ClassCastException.
        ItemClickListener listener = ((ActionMenuView) this.delegate).e0;
        if (listener != null) {
            CompatWrapper wrapper = (CompatWrapper) listener;
            // Returns true only when the toolbar's handler reports the item as handled; a missing
            // listener or an unhandled item gives false.
            if (((Toolbar) wrapper.delegate).l0.a(menuItem)) {
                return true;
            }
            ((Toolbar) wrapper.delegate).getClass();
        }
        return false;
    }

    @Override
    public AudioAttributesImpl buildAudioAttributes() {
        // Builds the platform AudioAttributes from the accumulated builder state and wraps it in
        // the API 21 implementation.
        return new AudioAttributesImplApi21(((AudioAttributes.Builder) this.delegate).build());
    }

    /**
     * The parameters are (index, size, flags, time) and are reordered into MediaCodec's (index,
     * offset, size, time, flags), with the offset fixed at 0.
     */
    @Override
    public final void queueInputBuffer2(int i, int i2, int i3, long j) {
        ((MediaCodec) this.delegate).queueInputBuffer(i, 0, i2, j, i3);
    }

    /**
     * Passes the crypto info held in cryptoData, a zero offset, the time j and the flags i2 to the
     * codec.
     */
    @Override
    public final void queueSecureInputBuffer(int i, CryptoData cryptoData, long j, int i2) {
        MediaCodec mediaCodec = (MediaCodec) this.delegate;
        int mode = cryptoData.mode;
        mediaCodec.queueSecureInputBuffer(i, 0, cryptoData.cryptoInfo, j, i2);
    }

    @Override
    public final void setMenuPresenter(MenuModel menuModel) {
        // Forwards the presenter to the menu view's own callback, and does nothing when that
        // callback is unset.
        MenuCallback callback = ((ActionMenuView) this.delegate).W;
        if (callback != null) {
            callback.setMenuPresenter(menuModel);
        }
    }

    @Override
    public final void shutdown() {
    }

    /**
     * The request starts with the default media type and then takes the delegate, so the wrapper
     * must hold a MediaType, as the default selector constructor provides.
     */
    public final MediaRequest createOptions() {
        MediaRequest request = new MediaRequest();
        request.mediaType = DefaultMediaType.INSTANCE;
        MediaType mediaType = (MediaType) this.delegate;
        Checks.checkParameter("<set-?>", mediaType);
        request.mediaType = mediaType;
        return request;
    }

    @Override
    public final Cursor queryProvider(Uri uri, String[] strArr, String[] strArr2) {
        // Returns null when no client is held or the provider call fails remotely, so callers must
        // treat null as "no result".
        ContentProviderClient contentProviderClient = (ContentProviderClient) this.delegate;
        if (contentProviderClient == null) {
            return null;
        }
        try {
            // The selection string has one placeholder, so strArr2 is expected to carry exactly
            // the query value, and strArr picks the columns.
            return ((ContentProviderClient) this.delegate).query(uri, strArr, "query = ?", strArr2, null, null);
        } catch (RemoteException unused) {
            return null;
        }
    }

    /**
     * Translates the options into a Custom Tabs intent, launches it through Checks.launchTab and
     * returns it; the delegate must be a ResourceResolver for the icon and animation lookups. Each
     * out-of-range option throws IllegalArgumentException before launch, and a null option group
     * is skipped.
     */
    public final com.google.android.gms.internal.auth.m_2 buildCustomTabsIntent(Activity activity, TabOptions tabOptions) {
        Bitmap bitmap;
        TabIntentBuilder builder = new TabIntentBuilder();
        ColorSchemeOptions colorSchemes = tabOptions.colorSchemes;
        Intent intent = builder.intent;
        if (colorSchemes != null) {
            Long colorScheme = colorSchemes.colorScheme;
            if (colorScheme != null) {
                int intValue = colorScheme.intValue();
                // Only schemes 0 to 2 are accepted; 3 or -1 throws.
                if (intValue >= 0 && intValue <= 2) {
                    intent.putExtra("androidx.browser.customtabs.extra.COLOR_SCHEME", intValue);
                } else {
                    throw new IllegalArgumentException("Invalid value for the colorScheme argument");
                }
            }
            ColorOptions lightColors = colorSchemes.lightColors;
            if (lightColors != null) {
                // Light colors are registered under scheme 1 and dark colors under 2, and the
                // default colors are stored as a bundle with no scheme number.
                builder.setColorSchemeParams(1, toColorParams(lightColors));
            }
            ColorOptions darkColors = colorSchemes.darkColors;
            if (darkColors != null) {
                builder.setColorSchemeParams(2, toColorParams(darkColors));
            }
            ColorOptions defaultColors = colorSchemes.defaultColors;
            if (defaultColors != null) {
                builder.defaultColors = toColorParams(defaultColors).toBundle();
            }
        }
        CloseButtonOptions closeButton = tabOptions.closeButton;
        List list = null;
        if (closeButton != null) {
            String icon = closeButton.icon;
            if (icon != null) {
                ResourceResolver resolver = (ResourceResolver) this.delegate;
                resolver.getClass();
                // The icon name is looked up as a drawable resource; an id of 0 means not found,
                // and then no close button extra is set.
                int iconId = ResourceResolver.getIdentifier(activity, "drawable", icon);
                if (iconId != 0) {
                    Object lock = ContextLock.LOCK;
                    Drawable drawable = DrawableLoader.getDrawable(activity, iconId);
                    if (drawable != null) {
                        // A BitmapDrawable supplies its bitmap directly; any other drawable is
                        // drawn into a new ARGB_8888 bitmap at its intrinsic size.
                        if (drawable instanceof BitmapDrawable) {
                            bitmap = ((BitmapDrawable) drawable).getBitmap();
                        } else {
                            Bitmap createBitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                            // The original bounds are saved and put back after drawing, so the
                            // drawable keeps its bounds for other users after the temporary
                            // resize.
                            Rect bounds = drawable.getBounds();
                            Canvas canvas = new Canvas(createBitmap);
                            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                            drawable.draw(canvas);
                            drawable.setBounds(bounds.left, bounds.top, bounds.right, bounds.bottom);
                            bitmap = createBitmap;
                        }
                    } else {
                        bitmap = null;
                    }
                } else {
                    bitmap = null;
                }
                if (bitmap != null) {
                    intent.putExtra("android.support.customtabs.extra.CLOSE_BUTTON_ICON", bitmap);
                }
            }
            Long position = closeButton.position;
            if (position != null) {
                int positionValue = position.intValue();
                // Close button positions 0 to 2 are allowed; anything else throws.
                if (positionValue >= 0 && positionValue <= 2) {
                    intent.putExtra("androidx.browser.customtabs.extra.CLOSE_BUTTON_POSITION", positionValue);
                } else {
                    throw new IllegalArgumentException("Invalid value for the position argument");
                }
            }
        }
        Boolean urlBarHiding = tabOptions.urlBarHiding;
        if (urlBarHiding != null) {
            intent.putExtra("android.support.customtabs.extra.ENABLE_URLBAR_HIDING", urlBarHiding.booleanValue());
        }
        Long shareState = tabOptions.shareState;
        if (shareState != null) {
            int shareValue = shareState.intValue();
            if (shareValue >= 0 && shareValue <= 2) {
                builder.shareState = shareValue;
                // State 1 adds the share item extra as true and 2 adds it as false, while 0
                // removes any existing extra; the chosen value is also kept on the builder.
                if (shareValue == 1) {
                    intent.putExtra("android.support.customtabs.extra.SHARE_MENU_ITEM", true);
                } else if (shareValue == 2) {
                    intent.putExtra("android.support.customtabs.extra.SHARE_MENU_ITEM", false);
                } else {
                    intent.removeExtra("android.support.customtabs.extra.SHARE_MENU_ITEM");
                }
            } else {
                throw new IllegalArgumentException("Invalid value for the shareState argument");
            }
        }
        Boolean showTitle = tabOptions.showTitle;
        if (showTitle != null) {
            // The boolean is sent as an int, 1 for a visible title and 0 for hidden.
            intent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", !showTitle.booleanValue() ? 0 : 1);
        }
        Boolean extraFlag = tabOptions.extraFlag;
        if (extraFlag != null) {
            builder.extraFlag = extraFlag;
        }
        AnimationOptions animations = tabOptions.animations;
        if (animations != null) {
            ResourceResolver startEnterResolver = (ResourceResolver) this.delegate;
            String startEnterName = animations.startEnter;
            startEnterResolver.getClass();
            // All four animation names are resolved as anim resources, and a missing name yields
            // id 0.
            int startEnterId = ResourceResolver.getIdentifier(activity, "anim", startEnterName);
            ResourceResolver startExitResolver = (ResourceResolver) this.delegate;
            String startExitName = animations.startExit;
            startExitResolver.getClass();
            int startExitId = ResourceResolver.getIdentifier(activity, "anim", startExitName);
            ResourceResolver endEnterResolver = (ResourceResolver) this.delegate;
            String endEnterName = animations.endEnter;
            endEnterResolver.getClass();
            int endEnterId = ResourceResolver.getIdentifier(activity, "anim", endEnterName);
            ResourceResolver endExitResolver = (ResourceResolver) this.delegate;
            String endExitName = animations.endExit;
            endExitResolver.getClass();
            int endExitId = ResourceResolver.getIdentifier(activity, "anim", endExitName);
            // An animation pair is applied only when both of its ids were found; a half-resolved
            // pair is silently dropped, and the exit pair travels as a bundle extra.
            if (startEnterId != 0 && startExitId != 0) {
                builder.startAnimation = ActivityOptions.makeCustomAnimation(activity, startEnterId, startExitId);
            }
            if (endEnterId != 0 && endExitId != 0) {
                intent.putExtra("android.support.customtabs.extra.EXIT_ANIMATION_BUNDLE", ActivityOptions.makeCustomAnimation(activity, endEnterId, endExitId).toBundle());
            }
        }
        PartialHeightOptions partialHeight = tabOptions.partialHeight;
        if (partialHeight != null) {
            double d = partialHeight.initialHeight;
            int resizeBehavior = partialHeight.resizeBehavior.intValue();
            (((ResourceResolver) this.delegate)).getClass();
            // Converts dp to pixels with rounding: 300 dp at density 2.625 gives 787.5 plus 0.5,
            // truncated to 788.
            int i = (int) ((d * activity.getResources().getDisplayMetrics().density) + 0.5d);
            // A height that rounds to 0 or below throws before the resize behavior is checked.
            if (i <= 0) {
                throw new IllegalArgumentException("Invalid value for the initialHeightPx argument");
            }
            if (resizeBehavior >= 0 && resizeBehavior <= 2) {
                intent.putExtra("androidx.browser.customtabs.extra.INITIAL_ACTIVITY_HEIGHT_PX", i);
                intent.putExtra("androidx.browser.customtabs.extra.ACTIVITY_HEIGHT_RESIZE_BEHAVIOR", resizeBehavior);
                Long cornerRadius = partialHeight.cornerRadius;
                if (cornerRadius != null) {
                    int cornerRadiusValue = cornerRadius.intValue();
                    // Corner radius is accepted from 0 to 16 dp inclusive; 17 throws.
                    if (cornerRadiusValue >= 0 && cornerRadiusValue <= 16) {
                        intent.putExtra("androidx.browser.customtabs.extra.TOOLBAR_CORNER_RADIUS_DP", cornerRadiusValue);
                    } else {
                        throw new IllegalArgumentException("Invalid value for the cornerRadiusDp argument");
                    }
                }
            } else {
                throw new IllegalArgumentException("Invalid value for the activityHeightResizeBehavior argument");
            }
        }
        // Headers and the browser choice below are applied after build, so they act on the built
        // object rather than the builder.
        com.google.android.gms.internal.auth.m_2 customTabsIntent = builder.build();
        BrowserOptions browserOptions = tabOptions.browser;
        if (browserOptions == null) {
            // A missing browser section is treated as an empty one, so the headers, fallback
            // package and preference checks still run.
            browserOptions = new BrowserOptions();
        }
        Map map = browserOptions.headers;
        if (map != null) {
            // The header map is added, as a Bundle of strings, to the built object's field cast to
            // Intent.
            Bundle bundle = toBundle2(map);
            ((Intent) customTabsIntent.D).putExtra("com.android.browser.headers", bundle);
        }
        List packages = browserOptions.fallbackPackages;
        if (packages != null) {
            list = packages;
        }
        CompatWrapper compatWrapper;
        // A non-empty fallback list from the options is used as is; otherwise the candidate
        // packages are found on the device.
        if (list != null && !list.isEmpty()) {
            compatWrapper = new CompatWrapper(list);
        } else {
            List knownPackages = BrowserPackages.PACKAGES;
            // A browsable VIEW intent for a bare http URI stands in for "any web browser" when
            // querying activities.
            Intent browserIntent = new Intent("android.intent.action.VIEW", Uri.parse("http://"))
                    .addCategory("android.intent.category.BROWSABLE");
            Checks.checkExpression("Intent(ACTION_VIEW, Uri.\u2026ntent.CATEGORY_BROWSABLE)", browserIntent);
            PackageManager packageManager = activity.getPackageManager();
            Checks.checkExpression("pm", packageManager);
            List<ResolveInfo> resolved;
            // SDK 33 and above needs the ResolveInfoFlags overload; older levels use the int
            // overload, both with flag value 131072.
            if (Build.VERSION.SDK_INT >= 33) {
                resolved = packageManager.queryIntentActivities(browserIntent, PackageManager.ResolveInfoFlags.of(131072));
                Checks.checkExpression("{\n            pm.queryIn\u2026)\n            )\n        }", resolved);
            } else {
                resolved = packageManager.queryIntentActivities(browserIntent, 131072);
                Checks.checkExpression("{\n            pm.queryIn\u2026s(intent, flag)\n        }", resolved);
            }
            Iterable<ResolveInfo> iterable = (Iterable) resolved;
            // The resolved activities are mapped by BrowserFilters.MAPPER, filtered by
            // BrowserFilters.FILTER and then by a PackageFilter over the package manager, and
            // collected into the list for the new wrapper.
            IterableWrapper sequence = new IterableWrapper(0, iterable);
            BrowserFilters mapper = BrowserFilters.MAPPER;
            MappedSequence mapped = new MappedSequence(sequence, mapper);
            BrowserFilters filter = BrowserFilters.FILTER;
            FilteredSequence filtered = new FilteredSequence(mapped, true, filter);
            PackageFilter packageFilter = new PackageFilter(2, packageManager);
            compatWrapper = new CompatWrapper(SequenceUtils.toList(new FilteredSequence(filtered, true, packageFilter)));
        }
        Boolean prefersDefaultBrowser = browserOptions.prefersDefaultBrowser;
        // The boolean given to launchTab is the inverse of prefersDefaultBrowser, so an unset
        // preference behaves like false.
        if (prefersDefaultBrowser != null && prefersDefaultBrowser.booleanValue()) {
            Checks.launchTab(customTabsIntent, activity, BrowserPackages.PACKAGES, false, compatWrapper);
        } else {
            Checks.launchTab(customTabsIntent, activity, BrowserPackages.PACKAGES, true, compatWrapper);
        }
        // The intent is returned after the launch attempt has already been made.
        return customTabsIntent;
    }

    /**
     * Picks the font file entry nearest to the requested style, creates its typeface, caches it,
     * and records the family under the typeface's native handle in the delegate map from selector
     * 6.
     */
    public Typeface createFromFontFamily(Context context, FontFamilyEntry familyEntry, Resources resources, int i) {
        FontStyleAdapter selectionCriteria = new FontStyleAdapter(this);
        // Returns null when the family has no entries, since selectBestMatch gives null for an
        // empty array.
        FontFileEntry fileEntry = (FontFileEntry) selectBestMatch(familyEntry.entries, i, selectionCriteria);
        if (fileEntry == null) {
            return null;
        }
        // Creation goes through the shared TypefaceHelper.impl instance, which may be a different
        // wrapper from this one.
        CompatWrapper impl = TypefaceHelper.impl;
        int resourceId = fileEntry.resourceId;
        String fileName = fileEntry.fileName;
        Typeface createFromResources = impl.createFromResources(context, resources, resourceId, fileName, i);
        if (createFromResources != null) {
            // The cache key is built from the resources, resource id, file name, a 0 and the
            // style, and it is stored only when creation succeeded.
            String key = TypefaceHelper.createCacheKey(resources, resourceId, fileName, 0, i);
            TypefaceHelper.cache.put(key, createFromResources);
        }
        long j = 0;
        if (createFromResources != null) {
            // The native handle is read by reflection to key the family map.
            try {
                Field declaredField = Typeface.class.getDeclaredField("native_instance");
                declaredField.setAccessible(true);
                j = ((Number) declaredField.get(createFromResources)).longValue();
            } catch (IllegalAccessException unused) {
            } catch (NoSuchFieldException unused2) {
            }
        }
        // A zero handle, from a failed creation or a failed reflective read, leaves the family map
        // unchanged.
        if (j != 0) {
            ((ConcurrentHashMap) this.delegate).put(Long.valueOf(j), familyEntry);
        }
        return createFromResources;
    }

    /**
     * Returns null for an empty font array; otherwise the best match is never null, so its uri is
     * read directly.
     */
    public Typeface createFromFontInfo(Context context, ProviderFont[] fonts, int i) {
        InputStream inputStream = null;
        if (fonts.length < 1) {
            return null;
        }
        ProviderFont findBestFont = findBestFont(i, fonts);
        try {
            inputStream = context.getContentResolver().openInputStream(findBestFont.uri);
            return createFromStream(context, inputStream);
        } catch (IOException unused) {
            return null;
        } finally {
            // Runs on both success and failure, including when openInputStream threw before the
            // stream was assigned.
            FontFiles.closeQuietly(inputStream);
        }
    }

    /**
     * Copies the stream to a temporary file because Typeface.createFromFile needs a path; null
     * means no temp file, a failed copy or an unreadable font.
     */
    public Typeface createFromStream(Context context, InputStream inputStream) {
        File file = FontFiles.getTempFile(context);
        if (file == null) {
            return null;
        }
        try {
            if (FontFiles.copyStreamToFile(file, inputStream)) {
                Typeface createFromFile = Typeface.createFromFile(file.getPath());
                // The temp file is deleted on every path, including failed copies and both
                // exception branches, so no font file is left behind.
                file.delete();
                return createFromFile;
            }
            file.delete();
            return null;
        } catch (RuntimeException unused) {
            file.delete();
            return null;
        } catch (Throwable th) {
            file.delete();
            throw th;
        }
    }

    /**
     * Works like createFromStream, except that the font bytes are copied from resource id i.
     */
    public Typeface createFromResources(Context context, Resources resources, int i, String str, int i2) {
        File file = FontFiles.getTempFile(context);
        if (file == null) {
            return null;
        }
        try {
            if (FontFiles.copyResourceToFile(file, resources, i)) {
                Typeface createFromFile = Typeface.createFromFile(file.getPath());
                file.delete();
                return createFromFile;
            }
            file.delete();
            return null;
        } catch (RuntimeException unused) {
            file.delete();
            return null;
        } catch (Throwable th) {
            file.delete();
            throw th;
        }
    }

    /**
     * Wraps this in a new CompatWrapper so selectBestMatch reads weight and italic through
     * getTargetValue and isPreferred on ProviderFont.
     */
    public ProviderFont findBestFont(int i, ProviderFont[] fonts) {
        return (ProviderFont) selectBestMatch(fonts, i, new CompatWrapper(this));
    }

    /**
     * The delegate must be an AudioRenderer; the error is always logged, but it is only passed on
     * when the renderer's event dispatcher has a handler.
     */
    public final void onAudioSinkError(Exception exc) {
        Logger.error("Audio sink error", exc);
        com.google.android.gms.internal.auth.m_2 dispatcher = ((AudioRenderer) this.delegate).eventDispatcher;
        Handler handler = (Handler) dispatcher.D;
        // A null handler drops the event; otherwise the DispatchTask is posted to run later on the
        // handler's thread, not inline.
        if (handler != null) {
            handler.post(new DispatchTask(dispatcher, exc, 1));
        }
    }

    /**
     * A second argument of 19 makes a SizedStore from i plus one and i; any other value makes an
     * AtomicInteger starting at i.
     */
    public CompatWrapper(int i, int i2) {
        if (i2 == 19) {
            this.delegate = new SizedStore(i + 1, i);
        } else {
            this.delegate = new AtomicInteger(i);
        }
    }
}
