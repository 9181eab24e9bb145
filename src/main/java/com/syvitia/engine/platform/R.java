package com.syvitia.engine.platform;

public final class R {
	private R() {
	}

	public static final class string {
		public static final int app_name = 2131689506;

		private string() {
		}
	}

	public static final class style {
		public static final int AppBaseTheme = 2131755015;
		public static final int AppTheme = 2131755016;

		private style() {
		}
	}
}
