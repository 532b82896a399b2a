/*
 * Reads and writes the three PlayerDB columns through a JB_DB helper, one column per method. Each
 * update opens a writable database, runs one statement and closes it. Each select opens a readable
 * database and scans the column.
 */
package com.jaldenix.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

public class JB_DBRW {

	 String TAG = "JB_DBRW";
	 
	 JB_DB _db;
	 
	 public JB_DBRW( JB_DB dbp )
	 {
		_db = dbp;
	 }
	 
	 public void updateStage( int _stage )
	 {
		 System.out.println("Update Statge");
		 
		 SQLiteDatabase db = _db.getWritableDatabase();
		 
		 // There is no WHERE clause, so every row gets the value; with the single seeded row, that
		 // row is the player's record. The int is written as a quoted literal, which SQLite's
		 // INTEGER affinity stores as a number.
		 db.execSQL("UPDATE PlayerDB SET Stage = '" + _stage + "';" );
		 
		
		 if( db != null )db.close();
	 }
	 
	 public void updateItem( int _item )
	 {
		 System.out.println("Update Statge");
		 
		 SQLiteDatabase db = _db.getWritableDatabase();
		 
		 db.execSQL("UPDATE PlayerDB SET Item = '" + _item + "';" );
		 
		
		 if( db != null )db.close();
	 }
	 
	 
	 public void updateEqui( int _equi )
	 {
		 System.out.println("Update Statge");
		 
		 SQLiteDatabase db = _db.getWritableDatabase();
		 
		 db.execSQL("UPDATE PlayerDB SET Equi = '" + _equi + "';" );
		 
		
		 if( db != null )db.close();
	 }

	 public int selectStage()
	 {
		 Log.d( TAG, "selectItemList" );

		 int stage = 0;
		 
		 SQLiteDatabase db = _db.getReadableDatabase();
		 
		 Cursor cursor = db.rawQuery( "SELECT Stage FROM PlayerDB;", null);
		 
		 
		 // Keeps the last row's value; on an empty table the loop never runs and 0 is returned.
		 while( cursor.moveToNext()){
			stage = cursor.getInt(0);
		 }
		 
		 if( cursor != null )
		 {
			cursor.close();
		 }
		 
		 return stage;
	 }
	 
	 public int selectItem()
	 {
		 Log.d( TAG, "selectItemList" );

		 int item = 0;
		 SQLiteDatabase db = _db.getReadableDatabase();
		 
		 Cursor cursor = db.rawQuery( "SELECT Item FROM PlayerDB;", null);
		 
		 
		 while( cursor.moveToNext()){
			item = cursor.getInt(0);
		 }
		 
		 if( cursor != null )
		 {
			cursor.close();
		 }
		 
		 return item;
	 }
	 
	 public int selectEqui()
	 {
		 Log.d( TAG, "selectItemList" );

		 int equi = 0;
		 SQLiteDatabase db = _db.getReadableDatabase();
		 
		 Cursor cursor = db.rawQuery( "SELECT Equi FROM PlayerDB;", null);
		 
		 
		 while( cursor.moveToNext()){
			 // JB_MainView.setBoy indexes BoyID with equi-1, so this value must stay within 1..10.
			 equi = cursor.getInt(0);
		 }
		 
		 if( cursor != null )
		 {
			cursor.close();
		 }
		 
		 return equi;
	 }
}
