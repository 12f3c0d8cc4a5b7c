/*
 * Gives access to the SQLite file "jaiak.db" and its table tjaiak, which holds the festival
 * events: day, start time, zone, category, programme, act and language. The connection state lives
 * in static fields that every instance shares. The constructor stores the context, abrir() opens
 * the writable database, the Busqueda* methods return cursors over it, and cerrar() closes it. A
 * query therefore needs abrir() to have run first, and the cursors it returns must not be used
 * after cerrar(). Each search filters by a language code bound as a parameter, and most of them
 * sort by h_con.
 */
package com.zalrano.asoma;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;


public class JaiakDB {

    public static final String ID_FILA = "_id";
    public static final String DIA = "dia";
    public static final String H_INICIO = "h_inicio";
    /**
     * h_con is the combined sort and comparison key, built as day followed by HHMM, as
     * BusquedaAhora describes.
     */
    public static final String H_CON = "h_con";    
    public static final String ZONA = "zona";
    public static final String CATEGORIA = "categoria";
    public static final String PROGRAMA = "programa";
    public static final String ACTO = "acto";
    public static final String LENGUAJE = "lenguaje";
    
    private static final String NOMBRE_BD = "jaiak.db";
    private static final String NOMBRE_TB = "tjaiak";
    private static final int    VERSION_BD = 2;
 
    /**
     * These fields are static, so a new JaiakDB replaces the context, helper and database for
     * every other instance as well.
     */
    public static Context nContexto = null;
    public static DatabaseHelper nHelper;
    public static SQLiteDatabase nBD;


    
    
    public JaiakDB(Context context){
    	nContexto = context;
    	nHelper = new DatabaseHelper(nContexto);
    }
    
    public JaiakDB abrir() throws Exception{
		  // Each call builds a fresh helper and replaces the one made in the constructor. cerrar()
		  // closes only the latest helper.
		  nHelper = new DatabaseHelper(nContexto);
		  // getWritableDatabase throws if the file cannot be opened. The exception reaches the
		  // caller through the throws clause.
		  nBD = nHelper.getWritableDatabase();
		  return this;
		  }
    
    public void cerrar(){
    	// Closing the helper closes the database it opened, and any cursor taken from nBD becomes
    	// unusable after this.
    	nHelper.close();
    	}
    
    /**
     * Returns every row with seven columns. After the loop, the cursor sits past the last row, so
     * a caller must move it to the first row again before reading.
     */
    public Cursor recibir(){
    	
    	String[] columnas = new String[]{ID_FILA, DIA, H_INICIO, ZONA, CATEGORIA, PROGRAMA, ACTO};
    	Cursor c = nBD.query(NOMBRE_TB, columnas, null,null,null,null,null);
    	String resultado = "";
    	int iFila = c.getColumnIndex(ID_FILA);
    	int iDia = c.getColumnIndex(DIA);
    	int iH_inicio = c.getColumnIndex(H_INICIO);
    	int iZona = c.getColumnIndex(ZONA);
    	int iCategoria = c.getColumnIndex(CATEGORIA);
    	int iPrograma = c.getColumnIndex(PROGRAMA);
    	int iActo = c.getColumnIndex(ACTO);
    	
    	for ( c.moveToFirst(); !c.isAfterLast(); c.moveToNext()){
    		resultado = resultado + " " + c.getString(iFila)
    				+ " " + c.getString(iDia)
    				+ " " + c.getString(iH_inicio)
    				+ " " + c.getString(iActo) + "\n";
    	}
    	
    	return c;
    }
    
    
    public Cursor BusquedaHoy(int i, String idiomac)
    	{
    	String[] columnas = new String[]{ID_FILA, DIA, H_INICIO, PROGRAMA, ZONA, ACTO, LENGUAJE};
    	
    	// The day is put into the SQL as quoted text, while the language is bound as a parameter.
    	// Rows come back ordered by h_con. For example, i = 11 and "es" selects dia = '11'.
    	return nBD.query(NOMBRE_TB, columnas, "dia = '" + i+"' AND lenguaje = ?", new String[]{idiomac}, null, null, H_CON, null);
    	}
    
    public Cursor BusquedaConcierto(String idiomac)
		{
		String[] columnas = new String[]{ID_FILA, DIA, H_INICIO, PROGRAMA, ZONA, ACTO, LENGUAJE};
		
		// Selects rows whose categoria is 'c' for the given language, across all days, ordered by
		// h_con.
		return nBD.query(NOMBRE_TB, columnas, "categoria = 'c' AND lenguaje = ?", new String[]{idiomac}, null, null, H_CON, null);
		}
    
    public Cursor BusquedaFuegos(String idiomac)
		{
		String[] columnas = new String[]{ID_FILA, DIA, H_INICIO, ACTO, LENGUAJE};
		
		// Selects rows whose categoria is 'f'. There is no ORDER BY here, so rows come back in
		// whatever order SQLite returns them. Fewer columns are selected than in the day searches.
		return nBD.query(NOMBRE_TB, columnas, "categoria = 'f' AND lenguaje = ?", new String[]{idiomac}, null, null, null, null);
		}
    
    public Cursor BusquedaComida(String idiomac)
		{
		String[] columnas = new String[]{ID_FILA, DIA, H_INICIO, ACTO, LENGUAJE};
		
		// Selects rows whose categoria is 'z', with the same unordered, five-column result as
		// BusquedaFuegos.
		return nBD.query(NOMBRE_TB, columnas, "categoria = 'z' AND lenguaje = ?", new String[]{idiomac}, null, null, null, null);
		}
    
    public Cursor BusquedaCalendario(int dia, String idiomac)
    	{
    	String[] columnas = new String[]{ID_FILA, DIA, H_INICIO, PROGRAMA, ZONA, ACTO, LENGUAJE};
    	
    	// Runs the same query as BusquedaHoy. It is kept as a separate entry point for the
    	// calendar.
    	return nBD.query(NOMBRE_TB, columnas, "dia = '" + dia +"' AND lenguaje = ?", new String[]{idiomac}, null, null, H_CON, null);
    	}
    
    // Busca los actos en un intervalo alrededor de la hora indicada; h_con tiene el formato dia+HHMM
    public Cursor BusquedaAhora (String dia, String hora, String min, String idiomac){
    	
    	String fechafin = null;
    	int idia;
    	// The default start is the time as given. For example, day "11", hora "02" and min "30"
    	// give "110230". This value is kept for the early-morning and the 21–23 cases.
    	String fechaini = dia+hora+min;
    	// Integer.parseInt throws NumberFormatException if hora or dia is not a plain number.
    	int ihora = Integer.parseInt(hora);
    	idia = Integer.parseInt(dia);
    	
  	Log.d("dia", dia);
    	Log.d("hora", hora);
    	Log.d("min", min);
    	
    	// De madrugada: hasta las 6:00
    	if (ihora >=0 && ihora <7) {
    		// For example, hour "02" on day "11" gives a window from "110230" to "110600".
    		fechafin= dia +"0600";
    	}
    	
   	// De día: desde una hora antes hasta cuatro horas después
   	if (ihora >=7 && ihora <21){
   		// Daytime window runs from one hour before to four hours after, with the lowered hour
   		// padded to two digits: hora "14", min "30" on day "11" gives "111330" to "111830", and
   		// hora "08" gives "110730" to "111230".
   		ihora=(ihora-1);
   		fechaini = ""+dia+(ihora<10 ? "0" : "")+ihora+min;
   		String shora=""+(ihora+5);
   		fechafin= ""+dia+shora+min;
   	}
   	
   	// Por la noche: hasta las 5:00 del día siguiente
   	if (Integer.parseInt(hora) > 19 && Integer.parseInt(hora) <24){
   		// The hour given is tested, since the daytime block has already lowered ihora for hour
   		// 20, which keeps its start at 19:mm. Here the end moves to 05:00 of the next day, e.g.
   		// day "11" gives "120500".
   		idia = (idia+1);
   		fechafin= ""+idia+"0500";
   		Log.d("Dentro","19 a 24");
   	}
   	
   	Log.d("fechafin", fechafin);
   	Log.d("fechaini", fechaini);
   	String[] columnas = new String[]{ID_FILA, DIA, H_INICIO, PROGRAMA, ZONA, ACTO, LENGUAJE};
   	
   	   	// Both bounds are exclusive and are bound as strings. Results are limited to the requested
   	   	// language and sorted by h_con.
   	   	return nBD.query(NOMBRE_TB, columnas, "h_con > ? AND h_con < ? AND lenguaje = ?", new String[]{fechaini, fechafin, idiomac}, null, null, H_CON, null);
   
    }
    


    
    /**
     * Opens "jaiak.db" at schema version 2 through SQLiteOpenHelper.
     */
    public static class DatabaseHelper extends SQLiteOpenHelper {
    	
    	/**
    	 * Passes the static nContexto rather than the contexto parameter, so nContexto must
    	 * already be set. The JaiakDB constructor sets it before creating a helper.
    	 */
    	DatabaseHelper(Context contexto){ super(nContexto, NOMBRE_BD, null, VERSION_BD); }
    	
    	@Override
    	public void onCreate(SQLiteDatabase db){
    	
}
    	
    	@Override
    	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion){
		}
    }
   

    
}
