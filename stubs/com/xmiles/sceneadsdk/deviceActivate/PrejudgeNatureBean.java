package com.xmiles.sceneadsdk.deviceActivate;

/**
 * Stand-in for the ad SDK's channel attribution answer; the project reads none of it.
 */
public class PrejudgeNatureBean {
}
