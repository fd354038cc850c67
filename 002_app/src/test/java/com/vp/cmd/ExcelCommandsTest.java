package com.vp.cmd;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import app.ui.ModelElement2;
import app.ui.Project2;

/**
 * ExportExcel and ImportExcel (the programs the Ant tasks fork): a workbook edited in a
 * spreadsheet renames an element and adds one; a workbook of another project is refused.
 */
class ExcelCommandsTest {

	@TempDir
	Path dir;

	@Test
	void anEditedWorkbookRenamesAndAddsElements() throws Exception {
		Project2 project = new Project2();
		ModelElement2 shop = project.getModelRepository().createElement("Model");
		shop.setName("Shop");
		ModelElement2 order = shop.createChild("Class", "Order");
		Path file = dir.resolve("shop.vpp");
		project.saveAs(file.toFile(), false);
		ByteArrayOutputStream err = new ByteArrayOutputStream();
		// Normal output is dropped; the error stream is kept and shown when an assertion fails.
		PrintStream quiet = new PrintStream(new ByteArrayOutputStream());
		Path xlsx = dir.resolve("shop.xlsx");
		assertEquals(0, ExportExcel.run(new String[] {"-project", file.toString(), "-out", xlsx.toString(), "-all"}, quiet, new PrintStream(err)), err.toString());

		Workbook workbook = new XSSFWorkbook(new FileInputStream(xlsx.toFile()));
		Sheet sheet = workbook.getSheet("Elements");
		// Zero-based: three rows, the last being Order's.
		assertEquals(2, sheet.getLastRowNum());
		// Column 0 holds the id, 1 the type, 2 the name and 3 the parent's id, as the added row
		// below fills them.
		assertEquals(order.getId(), sheet.getRow(2).getCell(0).getStringCellValue());
		sheet.getRow(2).getCell(2).setCellValue("Purchase Order");
		Row added = sheet.createRow(3);
		// An empty id makes the row a new element, placed under the parent named in column 3.
		added.createCell(0).setCellValue("");
		added.createCell(1).setCellValue("Class");
		added.createCell(2).setCellValue("Invoice");
		added.createCell(3).setCellValue(shop.getId());
		// The edited workbook is written over the exported file that ImportExcel then reads.
		FileOutputStream out = new FileOutputStream(xlsx.toFile());
		workbook.write(out);
		out.close();
		workbook.close();

		Path detail = dir.resolve("detail.txt");
		assertEquals(0, ImportExcel.run(new String[] {"-project", file.toString(), "-file", xlsx.toString(), "-detail", detail.toString()},
				quiet, new PrintStream(err)), err.toString());
		assertTrue(new String(Files.readAllBytes(detail), "UTF-8").contains("Renamed Order to Purchase Order"));
		Project2 imported = new Project2();
		imported.open(file.toFile(), true, null);
		// The root's first child is Shop; the renamed class comes before the added one.
		ModelElement2[] classes = imported.getRoot().toChildrenArray()[0].toChildrenArray();
		assertEquals("Purchase Order", classes[0].getName());
		assertEquals("Invoice", classes[1].getName());
		imported.close();

		Path other = dir.resolve("other.vpp");
		new Project2().saveAs(other.toFile(), false);
		// A workbook from another project gives exit 1; -ignoreCheckSystemData skips that check.
		// err is never reset, so it holds all earlier output.
		assertEquals(1, ImportExcel.run(new String[] {"-project", other.toString(), "-file", xlsx.toString()}, quiet, new PrintStream(err)));
		assertTrue(err.toString().contains("was exported from another project"), err.toString());
		assertEquals(0, ImportExcel.run(new String[] {"-project", other.toString(), "-file", xlsx.toString(), "-ignoreCheckSystemData"},
				quiet, new PrintStream(err)), err.toString());
	}
}
