/*
 * Abstract Room database whose one abstract method supplies a ChartDao.
 */
package com.ralrimex.etg.ua.data.local;

import app.chart.dao.ChartDao;
import androidx.room.RoomDatabase;

public abstract class AppDatabase extends RoomDatabase { //App database
    public abstract ChartDao graphDao(); //Graph Dao
}
