/*
 * Builds ECharts option objects (GsonOption) for the UI: a two-line sales chart, a three-line
 * income chart, a bar chart, a fixed pie chart and a two-series scatter chart. Each method creates
 * a new option and is independent of the others. Axis charts share the same layout: a value y
 * axis, a category x axis filled from the categories array, and series whose names match the
 * legend entries. Every value array is read by index against categories, so they should have the
 * same length.
 */
package com.valvovio.salestorage.ui.widget.echart;

import com.github.abel533.echarts.axis.CategoryAxis;
import com.github.abel533.echarts.axis.ValueAxis;
import com.github.abel533.echarts.code.Trigger;
import com.github.abel533.echarts.json.GsonOption;
import com.github.abel533.echarts.series.Bar;
import com.github.abel533.echarts.series.Line;
import com.github.abel533.echarts.series.Pie;
import com.github.abel533.echarts.series.Scatter;

import java.util.HashMap;

public class EchartOptionUtil {

    //    利润折线图
    public static GsonOption getLineChartOptions(String title, Object[] categories, Object[] salesValues, Object[] profitValues) {
        // Plots salesValues and profitValues as two unsmoothed lines, where element i of each
        // array is drawn at categories[i].
        GsonOption option = new GsonOption();

        option.title("");

        // ECharts links legend entries to series by name, so these strings must equal the name()
        // given to each Line below, or the legend cannot toggle that line.
        option.legend("销售总额");
        option.legend("销售毛利");

        // The axis trigger shows one tooltip that lists every series value at the hovered
        // category.
        option.tooltip().trigger(Trigger.axis);

        option.yAxis(new ValueAxis());

        CategoryAxis categoryAxis = new CategoryAxis();
        categoryAxis.axisLine().onZero(true);
        // With boundaryGap(true) each category sits in the middle of a band rather than on a tick,
        // which leaves space at both ends of the lines.
        categoryAxis.boundaryGap(true);
        categoryAxis.data(categories);
        option.xAxis(categoryAxis);

        Line line = new Line();

        // Only this series sets an explicit color, so the second line takes its color from the
        // chart's default palette.
        line.smooth(false)
                .name("销售总额")
                .data(salesValues)
                .itemStyle().normal()
                .color("#ff4d4d")
                .lineStyle()
                .shadowColor("rgba(6,6,6,0.4)");

        Line line2 = new Line();
        line2.smooth(false)
                .name("销售毛利")
                .data(profitValues)
                .itemStyle().normal()
                .lineStyle()
                .shadowColor("rgba(0,0,0,0.4)");

        option.series(line, line2);

        return option;

    }

    //损益折线图
    public static GsonOption getLRLineChartOptions(String title, Object[] categories, Object[] salesValues, Object[] profitValues,Object[] profitValues1) {
        // Uses the same layout as the profit chart but with three aligned series: salesValues,
        // profitValues and profitValues1 map in order to the three legend names.
        GsonOption option = new GsonOption();

        option.title("");

        option.legend("收入");
        option.legend("支出");
        option.legend("利润总额");

        option.tooltip().trigger(Trigger.axis);

        option.yAxis(new ValueAxis());

        CategoryAxis categoryAxis = new CategoryAxis();
        categoryAxis.axisLine().onZero(true);
        categoryAxis.boundaryGap(true);
        categoryAxis.data(categories);
        option.xAxis(categoryAxis);

        Line line = new Line();

        line.smooth(false)
                .name("收入")
                .data(salesValues)
                .itemStyle().normal()
                .color("#ff4d4d")
                .lineStyle()
                .shadowColor("rgba(6,6,6,0.4)");

        Line line2 = new Line();
        line2.smooth(false)
                .name("支出")
                .data(profitValues)
                .itemStyle().normal()
                .lineStyle()
                .shadowColor("rgba(0,0,0,0.4)");

        // The third line gets its own fixed color, while the middle line keeps the palette
        // default.
        Line line3 = new Line();
        line3.smooth(false)
                .name("利润总额")
                .data(profitValues1)
                .itemStyle().normal()
                .color("#4FA16A")
                .lineStyle()
                .shadowColor("rgba(0,0,0,0.4)");

        option.series(line, line2, line3);

        return option;

    }



    //柱状图
    public static GsonOption getBarChartOptions(Object[] categories, Object[] values) {
        // Draws values[i] as the height of the bar at categories[i], with a fixed title and
        // legend.
        GsonOption option = new GsonOption();
        option.title("柱状图");
        option.legend("销量");
        option.yAxis(new ValueAxis());
        CategoryAxis categoryAxis = new CategoryAxis();
        // onZero(false) keeps the x axis line at the bottom of the grid, even when negative values
        // would otherwise place zero higher up.
        categoryAxis.axisLine().onZero(false);
        categoryAxis.boundaryGap(true);
        categoryAxis.data(categories);
        option.xAxis(categoryAxis);
        Bar bar = new Bar();
        bar.name("销量").data(values).itemStyle().normal().setBarBorderColor("rgba(0,0,0,0.4)");
        option.series(bar);
        return option;

    }

    //饼状图
    public static GsonOption getPieChartOptions(){
        // Takes no input and always returns the same three slices, with values 50, 30 and 20.
        GsonOption option = new GsonOption();
        option.title("圆饼图");
        option.legend("陕西");
        option.legend("陕西2");
        option.legend("陕西3");
        // Uses the item trigger because a pie has no category axis, so the tooltip describes the
        // single hovered slice.
        option.tooltip().trigger(Trigger.item);
        Pie pie = new Pie();
        HashMap item1 = new HashMap();
        item1.put( "value" , 50 );
        item1.put("name" , "陕西");
        HashMap item2 = new HashMap();
        item2.put( "value" , 30 );
        item2.put("name" , "陕西2");
        HashMap item3 = new HashMap();
        item3.put( "value" , 20 );
        item3.put("name" , "陕西3");
        // Each map becomes a {value, name} object in the JSON, and its name must match a legend
        // entry. The three values add up to 100, so each value equals its percentage share.
        pie.radius(60).data(item1 , item2 , item3);
        option.series( pie );
        return option;

    }

    //散点图
    public static GsonOption gettestChartOptions(Object[] categories, Object[] values,Object[] values1) {
        // Plots two point series, values and values1, against the same categories by index, with
        // an axis tooltip that covers both.
        GsonOption option = new GsonOption();
        option.title("");
        option.legend("销量");
        option.legend("销量2");
        option.tooltip().trigger(Trigger.axis);
        option.yAxis(new ValueAxis());
        CategoryAxis categoryAxis = new CategoryAxis();
        categoryAxis.axisLine().onZero(false);
        categoryAxis.boundaryGap(true);
        categoryAxis.data(categories);
        option.xAxis(categoryAxis);
        Scatter line = new Scatter();
        line.name("销量").data(values).itemStyle().normal().areaStyle().color("rgba(0,0,0,0.4)");
        Scatter line2 = new Scatter();
        line2.name("销量2").data(values1).itemStyle().normal().areaStyle().color("rgba(6,6,6,0.4)");
        option.series(line , line2);
        return option;

    }

}
