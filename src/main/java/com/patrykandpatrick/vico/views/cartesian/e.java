/*
 * Runnable that, when run, passes a chart view, a chart model and one more value to one of two
 * static update calls.
 */
package com.patrykandpatrick.vico.views.cartesian;

import com.patrykandpatrick.vico.core.cartesian.data.CartesianChartModel;
import com.patrykandpatrick.vico.core.cartesian.data.ChartValues;

/** Chart update posted to the view; {@code a} selects which update runs. */
public final class e implements Runnable {
    public final int a;
    public final CartesianChartView b;
    public final CartesianChartModel c;
    public final Object d;

    /**
     * The kind comes last in the argument list but is stored in a; both branches use the view and
     * model.
     */
    public e(CartesianChartView cartesianChartView, CartesianChartModel cartesianChartModel, Object obj, int i) {
        this.a = i;
        this.b = cartesianChartView;
        this.c = cartesianChartModel;
        this.d = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Kind 0 reads d as ChartValues, and any other kind reads d as a second
        // CartesianChartModel passed after c.
        switch (this.a) {
            case 0:
                ChartValues chartValuesSafeAnimateValues = (ChartValues) this.d;
                CartesianChartView$registerForUpdates$1.c(this.b, this.c, chartValuesSafeAnimateValues);
                break;
            default:
                CartesianChartModel it = (CartesianChartModel) this.d;
                CartesianChartView.d(this.b, this.c, it);
                break;
        }
    }
}
