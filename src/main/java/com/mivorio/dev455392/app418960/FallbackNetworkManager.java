/*
 * Holds one static instance slot per ad network type and forwards activity lifecycle events to
 * whichever instances exist. All state is static, so every instance of this class and the static
 * lifecycle methods share the same networks and the same fallback position. As a
 * FallbackController it steps through numbered fallback positions. resetFallbackIndex rewinds the
 * position. showNextFallbackNetwork advances it and tries to choose a network, mark it active and
 * fill its view inside an existing parent. The lifecycle methods take an Activity only where the
 * networks' hooks need one.
 */
package com.mivorio.dev455392.app418960;

import android.app.Activity;
import android.view.View;

public final class FallbackNetworkManager implements FallbackController {

    /**
     * This false constant gates the only selection branch in showNextFallbackNetwork and feeds the
     * maxFallbackIndex calculation.
     */
    private static final boolean fallbackEnabled = false;

    private static final boolean loggingEnabled = false;

    /**
     * The last fallback position tried. It starts at 0 and is set back to 0 by resetFallbackIndex.
     * Each search increments it first, so the first call after a reset scans from position 1.
     */
    private static int currentFallbackIndex;

    /**
     * Evaluates to 9 either way: max(1, 9) when fallback is enabled and max(0, 9) when not. A
     * search therefore never looks past position 9.
     */
    private static final int maxFallbackIndex = Math.max(fallbackEnabled ? 1 : 0, 9);

    private static int networkSlotA = -1;
    private static int networkSlotB = -1;
    private static int networkSlotC = -1;
    private static int networkSlotD = -1;
    private static int networkSlotE = -1;
    private static int networkSlotF = -1;
    private static int networkSlotG = 0;
    private static int networkSlotH = -1;
    private static int networkSlotJ = -1;
    private static int networkSlotK = -1;
    private static int networkSlotL = -1;
    private static int networkSlotM = -1;
    private static int networkSlotN = -1;
    private static int networkSlotO = -1;
    private static int networkSlotP = -1;
    private static int networkSlotQ = -1;
    private static int networkSlotR = -1;
    private static int networkSlotS = -1;
    private static int networkSlotT = -1;
    private static int networkSlotU = -1;
    private static int networkSlotV = -1;
    private static int networkSlotW = -1;
    private static int networkSlotX = -1;
    private static int networkSlotY = -1;
    private static int networkSlotZ = -1;
    private static int networkSlotA2 = -1;
    private static int networkSlotB2 = -1;
    private static int networkSlotC2 = -1;
    private static int networkSlotD2 = -1;
    private static int networkSlotE2 = -1;

    private static boolean pending = false;

    /**
     * Each network field starts null, and the lifecycle methods call it only once it is set. This
     * one is the field that showNextFallbackNetwork creates on first use and keeps for the life of
     * the process.
     */
    private static LeadBoltNetwork leadBoltNetwork;

    private static ShortcutAdNetwork shortcutNetwork;

    private static BannerAdNetwork bannerNetwork;

    private static InterstitialAdNetwork interstitialNetwork;

    private static SplashAdNetwork splashNetwork;

    private static NativeAdNetwork nativeNetwork;

    private static ExitAdNetwork exitNetwork;

    private static PopunderAdNetwork popunderNetwork;

    private static VideoAdNetwork videoNetwork;

    private static OfferWallNetwork offerWallNetwork;

    /**
     * Instances of the always-unavailable networks. They inherit the empty AdNetwork lifecycle
     * hooks, so forwarding events to them changes nothing.
     */
    private static DisabledAdNetworkA disabledNetworkA;
    private static DisabledAdNetworkB disabledNetworkB;
    private static DisabledAdNetworkC disabledNetworkC;
    private static DisabledAdNetworkD disabledNetworkD;
    private static DisabledAdNetworkE disabledNetworkE;

    /**
     * Calls onResume on each network that exists, in a fixed order: banner, interstitial, video,
     * offer wall, disabled A, popunder, lead bolt, exit, disabled D, native, disabled E, splash,
     * disabled C, disabled B, shortcut. onPause and onDestroy walk the same order, so a new
     * network field has to be added to all three.
     */
    static void onResume(final Activity activity) {
        if (bannerNetwork != null) {
            bannerNetwork.onResume(activity);
        }
        if (interstitialNetwork != null) {
            interstitialNetwork.onResume(activity);
        }
        if (videoNetwork != null) {
            videoNetwork.onResume(activity);
        }
        if (offerWallNetwork != null) {
            offerWallNetwork.onResume(activity);
        }
        if (disabledNetworkA != null) {
            disabledNetworkA.onResume(activity);
        }
        if (popunderNetwork != null) {
            popunderNetwork.onResume(activity);
        }
        if (leadBoltNetwork != null) {
            leadBoltNetwork.onResume(activity);
        }
        if (exitNetwork != null) {
            exitNetwork.onResume(activity);
        }
        if (disabledNetworkD != null) {
            disabledNetworkD.onResume(activity);
        }
        if (nativeNetwork != null) {
            nativeNetwork.onResume(activity);
        }
        if (disabledNetworkE != null) {
            disabledNetworkE.onResume(activity);
        }
        if (splashNetwork != null) {
            splashNetwork.onResume(activity);
        }
        if (disabledNetworkC != null) {
            disabledNetworkC.onResume(activity);
        }
        if (disabledNetworkB != null) {
            disabledNetworkB.onResume(activity);
        }
        if (shortcutNetwork != null) {
            shortcutNetwork.onResume(activity);
        }
    }

    static void onStart() {
        if (bannerNetwork != null) {
            final AdNetwork network = bannerNetwork;
        }
        if (interstitialNetwork != null) {
            final AdNetwork network = interstitialNetwork;
        }
        if (videoNetwork != null) {
            final AdNetwork network = videoNetwork;
        }
        if (offerWallNetwork != null) {
            final AdNetwork network = offerWallNetwork;
        }
        if (disabledNetworkA != null) {
            final AdNetwork network = disabledNetworkA;
        }
        if (popunderNetwork != null) {
            final AdNetwork network = popunderNetwork;
        }
        if (leadBoltNetwork != null) {
            final AdNetwork network = leadBoltNetwork;
        }
        if (exitNetwork != null) {
            final AdNetwork network = exitNetwork;
        }
        if (disabledNetworkD != null) {
            final AdNetwork network = disabledNetworkD;
        }
        if (nativeNetwork != null) {
            final AdNetwork network = nativeNetwork;
        }
        if (disabledNetworkE != null) {
            final AdNetwork network = disabledNetworkE;
        }
        if (splashNetwork != null) {
            final AdNetwork network = splashNetwork;
        }
        if (disabledNetworkC != null) {
            final AdNetwork network = disabledNetworkC;
        }
        if (disabledNetworkB != null) {
            final AdNetwork network = disabledNetworkB;
        }
        if (shortcutNetwork != null) {
            final AdNetwork network = shortcutNetwork;
        }
    }

    /**
     * Uses the same order as onResume, so the network resumed first is also paused first.
     */
    static void onPause(final Activity activity) {
        if (bannerNetwork != null) {
            bannerNetwork.onPause(activity);
        }
        if (interstitialNetwork != null) {
            interstitialNetwork.onPause(activity);
        }
        if (videoNetwork != null) {
            videoNetwork.onPause(activity);
        }
        if (offerWallNetwork != null) {
            offerWallNetwork.onPause(activity);
        }
        if (disabledNetworkA != null) {
            disabledNetworkA.onPause(activity);
        }
        if (popunderNetwork != null) {
            popunderNetwork.onPause(activity);
        }
        if (leadBoltNetwork != null) {
            leadBoltNetwork.onPause(activity);
        }
        if (exitNetwork != null) {
            exitNetwork.onPause(activity);
        }
        if (disabledNetworkD != null) {
            disabledNetworkD.onPause(activity);
        }
        if (nativeNetwork != null) {
            nativeNetwork.onPause(activity);
        }
        if (disabledNetworkE != null) {
            disabledNetworkE.onPause(activity);
        }
        if (splashNetwork != null) {
            splashNetwork.onPause(activity);
        }
        if (disabledNetworkC != null) {
            disabledNetworkC.onPause(activity);
        }
        if (disabledNetworkB != null) {
            disabledNetworkB.onPause(activity);
        }
        if (shortcutNetwork != null) {
            shortcutNetwork.onPause(activity);
        }
    }

    static void onStop() {
        if (bannerNetwork != null) {
            final AdNetwork network = bannerNetwork;
        }
        if (interstitialNetwork != null) {
            final AdNetwork network = interstitialNetwork;
        }
        if (videoNetwork != null) {
            final AdNetwork network = videoNetwork;
        }
        if (offerWallNetwork != null) {
            final AdNetwork network = offerWallNetwork;
        }
        if (disabledNetworkA != null) {
            final AdNetwork network = disabledNetworkA;
        }
        if (popunderNetwork != null) {
            final AdNetwork network = popunderNetwork;
        }
        if (leadBoltNetwork != null) {
            final AdNetwork network = leadBoltNetwork;
        }
        if (exitNetwork != null) {
            final AdNetwork network = exitNetwork;
        }
        if (disabledNetworkD != null) {
            final AdNetwork network = disabledNetworkD;
        }
        if (nativeNetwork != null) {
            final AdNetwork network = nativeNetwork;
        }
        if (disabledNetworkE != null) {
            final AdNetwork network = disabledNetworkE;
        }
        if (splashNetwork != null) {
            final AdNetwork network = splashNetwork;
        }
        if (disabledNetworkC != null) {
            final AdNetwork network = disabledNetworkC;
        }
        if (disabledNetworkB != null) {
            final AdNetwork network = disabledNetworkB;
        }
        if (shortcutNetwork != null) {
            final AdNetwork network = shortcutNetwork;
        }
    }

    /**
     * Passes the destroying activity to each existing network. The instances stay in the static
     * fields afterwards, so a later activity reuses the same objects.
     */
    static void onDestroy(final Activity activity) {
        if (bannerNetwork != null) {
            bannerNetwork.onDestroy(activity);
        }
        if (interstitialNetwork != null) {
            interstitialNetwork.onDestroy(activity);
        }
        if (videoNetwork != null) {
            videoNetwork.onDestroy(activity);
        }
        if (offerWallNetwork != null) {
            offerWallNetwork.onDestroy(activity);
        }
        if (disabledNetworkA != null) {
            disabledNetworkA.onDestroy(activity);
        }
        if (popunderNetwork != null) {
            popunderNetwork.onDestroy(activity);
        }
        if (leadBoltNetwork != null) {
            leadBoltNetwork.onDestroy(activity);
        }
        if (exitNetwork != null) {
            exitNetwork.onDestroy(activity);
        }
        if (disabledNetworkD != null) {
            disabledNetworkD.onDestroy(activity);
        }
        if (nativeNetwork != null) {
            nativeNetwork.onDestroy(activity);
        }
        if (disabledNetworkE != null) {
            disabledNetworkE.onDestroy(activity);
        }
        if (splashNetwork != null) {
            splashNetwork.onDestroy(activity);
        }
        if (disabledNetworkC != null) {
            disabledNetworkC.onDestroy(activity);
        }
        if (disabledNetworkB != null) {
            disabledNetworkB.onDestroy(activity);
        }
        if (shortcutNetwork != null) {
            shortcutNetwork.onDestroy(activity);
        }
    }

    static void noOp() {
    }

    /**
     * Rewinds to position 0, so the next showNextFallbackNetwork call searches again from position
     * 1.
     */
    @Override
    public final void resetFallbackIndex() {
        currentFallbackIndex = 0;
    }

    /**
     * Returns at once when parentView is null, leaving the position unchanged. Otherwise it
     * advances the position and scans upward to maxFallbackIndex, stopping at the first position
     * that yields a network. A chosen network gets this controller and its active flag before its
     * view is looked up, so populateView already sees both.
     */
    @Override
    public final void showNextFallbackNetwork(final Activity contextActivity, final View parentView) {
        if (parentView == null) {
            return;
        }
        AdNetwork networkToUse = null;
        // The increment happens even when nothing is found, so calls without a reset keep moving
        // forward. After a reset, the tenth call starts at 10, and the loop body no longer runs
        // because 10 exceeds 9.
        currentFallbackIndex++;

        for (int i = currentFallbackIndex; i <= maxFallbackIndex && networkToUse == null; i++) {

            // A match writes its position back into currentFallbackIndex, so the next call starts
            // just after it. The network is created only on first use and reused afterwards.
            if (fallbackEnabled && i == -1) {
                currentFallbackIndex = i;
                if (leadBoltNetwork == null) {
                    leadBoltNetwork = new LeadBoltNetwork();
                }
                networkToUse = leadBoltNetwork;
            }
        }

        if (networkToUse != null) {
            networkToUse.controller = this;
            networkToUse.active = true;
        }
        if (networkToUse != null) {
            // The network's layout resource id is passed with parentView to ViewLookup.findView.
            // populateView runs only on a non-null result, and nothing is inflated here.
            final View v = ViewLookup.findView(parentView, networkToUse.getLayoutResId());
            if (v != null) {
                networkToUse.populateView(contextActivity, v);
            }
        }
    }
}
