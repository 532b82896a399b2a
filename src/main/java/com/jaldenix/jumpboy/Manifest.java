package com.jaldenix.jumpboy;

/** Automatically generated file. DO NOT MODIFY */
public final class Manifest {
	public final static class permission {
		/**
		 * Generated from the manifest; the name is prefixed with this package.
		 */
		public static final String C2D_MESSAGE = "com.jaldenix.jumpboy.permission.C2D_MESSAGE";
	}
}
