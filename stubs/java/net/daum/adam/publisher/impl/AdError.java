/*
 * Stand-in for the Daum ad SDK's error type, handed to OnAdFailedListener.
 */
package net.daum.adam.publisher.impl;

public class AdError {
}
