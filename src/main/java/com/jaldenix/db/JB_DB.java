/*
 * Opens the SQLite file RMdb.db at schema version 2 and, only when the file is first created,
 * builds PlayerDB and seeds it with one row.
 */
package com.jaldenix.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class JB_DB extends SQLiteOpenHelper{

	public JB_DB(Context ct) {
		super(ct, "RMdb.db", null, 2);
		Log.d("RM_DB ",  "RMDB");
	}
	
	@Override
	public void onCreate(SQLiteDatabase db) {

		Log.d("CREATE ", "DataBase");
		db.execSQL("CREATE TABLE PlayerDB (Item INTEGER PRIMARY KEY, Stage INTEGER, Equi INTEGER);");
		
		// Seed row: Item 1, Stage 0, Equi 1; JB_DBRW reads and writes this single row.
		db.execSQL("INSERT INTO PlayerDB VALUES(1,0,1);");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int old_ver, int new_ver) {
		Log.d("WP_DB", "Upgrade");
	}
	
	
}
