/*
 * Stand-in for Google's old ad SDK request.
 */
package com.google.ads;

public class AdRequest {
}
