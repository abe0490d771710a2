package com.ralrimex.etg.ua.data.local;

import app.chart.dao.ChartDao;
import i0.t.k;

public abstract class AppDatabase extends k { //App database
    public abstract ChartDao graphDao(); //Graph Dao
}
