/*
 * Opens a book into a BookModel, shows its text in the main KooView and maps the table of contents
 * onto the chapter catalogs supplied by setCatalogs, giving each matched chapter a paragraph range
 * and a character count. filterChapter builds those ranges, and getChapter, getTextSnippet,
 * getSentenceContent and findCurrentTOC read them. Until catalogs are supplied, no chapter gets a
 * range. Notes held by the KooReader activity become highlightings by searching the chapter's
 * plain text for each note's saved sentence. New selection bookmarks absorb any notes they touch.
 * Reading positions are queued to one low-priority background thread, and the skip fields carry
 * the target position from chapter mapping into the final gotoStoredPosition call.
 */
package org.geometerplus.fbreader.kooreader;

import android.content.Context;

import com.elnora.read.bean.BookCatalog;
import com.elnora.read.bean.BookNote;
import com.elnora.read.bean.BookNoteGroup;
import com.elnora.read.db.BookCatalogDaoUtils;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.SPUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import org.fbreader.util.ComparisonUtil;
import org.geometerplus.android.fbreader.KooReader;
import org.geometerplus.fbreader.book.Book;
import org.geometerplus.fbreader.book.BookEvent;
import org.geometerplus.fbreader.book.BookUtil;
import org.geometerplus.fbreader.book.Bookmark;
import org.geometerplus.fbreader.book.BookmarkQuery;
import org.geometerplus.fbreader.book.BookmarkUtil;
import org.geometerplus.fbreader.book.IBookCollection;
import org.geometerplus.fbreader.bookmodel.BookModel;
import org.geometerplus.fbreader.bookmodel.TOCTree;
import org.geometerplus.fbreader.formats.BookReadingException;
import org.geometerplus.fbreader.formats.FormatPlugin;
import org.geometerplus.fbreader.formats.PluginCollection;
import org.geometerplus.fbreader.kooreader.options.ImageOptions;
import org.geometerplus.fbreader.kooreader.options.MiscOptions;
import org.geometerplus.fbreader.kooreader.options.PageTurningOptions;
import org.geometerplus.fbreader.kooreader.options.ViewOptions;
import org.geometerplus.fbreader.network.sync.SyncData;
import org.geometerplus.fbreader.util.AutoTextSnippet;
import org.geometerplus.fbreader.util.FixedTextSnippet;
import org.geometerplus.fbreader.util.TextSnippet;
import org.geometerplus.zlibrary.core.application.ZLApplication;
import org.geometerplus.zlibrary.core.application.ZLKeyBindings;
import org.geometerplus.zlibrary.core.util.RationalNumber;
import org.geometerplus.zlibrary.core.util.SystemInfo;
import org.geometerplus.zlibrary.core.view.ZLViewEnums;
import org.geometerplus.zlibrary.text.model.ZLTextModel;
import org.geometerplus.zlibrary.text.view.ZLTextElement;
import org.geometerplus.zlibrary.text.view.ZLTextFixedPosition;
import org.geometerplus.zlibrary.text.view.ZLTextPage;
import org.geometerplus.zlibrary.text.view.ZLTextParagraphCursor;
import org.geometerplus.zlibrary.text.view.ZLTextPosition;
import org.geometerplus.zlibrary.text.view.ZLTextStyleElement;
import org.geometerplus.zlibrary.text.view.ZLTextView;
import org.geometerplus.zlibrary.text.view.ZLTextWord;
import org.geometerplus.zlibrary.text.view.ZLTextWordCursor;

public final class KooReaderApp extends ZLApplication {
	public final MiscOptions MiscOptions = new MiscOptions();
	public final ImageOptions ImageOptions = new ImageOptions();
	public final ViewOptions ViewOptions = new ViewOptions();
	public final PageTurningOptions PageTurningOptions = new PageTurningOptions();

	private final ZLKeyBindings myBindings = new ZLKeyBindings();

	/**
	 * Consulted only by getStoredPosition, where getAndCleanPosition both reads a synced position
	 * and clears it.
	 */
	private final SyncData mySyncData = new SyncData();

	/**
	 * Null while no book is open; reInit clears it before every reload, so methods that
	 * dereference Model.Book need a book to be loaded.
	 */
	public volatile BookModel Model;
	/**
	 * Returned by getCurrentBook only while Model is null; reInit clears it too.
	 */
	public volatile Book ExternalBook;

	/**
	 * The constructor's Context cast to KooReader; it holds the note groups, the current chapter
	 * and word sequence, and the jump flags this class reads and updates.
	 */
	public KooReader kooReader;
	public final IBookCollection<Book> Collection;

	public final KooView BookTextView;
	public final KooView FootnoteView;

	/**
	 * Set only when the footnote model exists; the bookmark listener uses it to refresh footnote
	 * highlightings.
	 */
	private String myFootnoteModelId;

	/**
	 * Assigned only by the no-argument gotoStoredPosition; storePosition compares it by identity
	 * with the open book and does nothing until they match.
	 */
	private volatile Book myStoredPositionBook;
	private volatile ZLTextPosition myStoredPosition;

	/**
	 * Matched entries are removed by filterChapter, and setCatalogs stores the caller's list
	 * itself, so the caller's list shrinks too; size() == 1 therefore means the last catalog is
	 * being matched.
	 */
	private List<BookCatalog> catalogs = new ArrayList<BookCatalog>();
	private final BookCatalogDaoUtils bookCatalogDaoUtils;
	/**
	 * Paragraph bounds of the page being located; findCurrentTOC compares chapter ranges against
	 * them.
	 */
	private int currentStartParagraphIndex;
	private int currentEndParagraphIndex;
	public TOCTree currentTocTree;
	private TOCTree tempTocTree;
	public TOCTree previousTocTree;
	public TOCTree nextTocTree;
	/**
	 * The previously matched chapter in filterChapter; its end paragraph is only known once the
	 * next chapter is matched, so it is closed one step late.
	 */
	private TOCTree paragraphTocTreeTemp;
	/**
	 * Cumulative text length at the end of the last downloaded chapter; subtracting it from the
	 * next chapter's end length gives that chapter's count.
	 */
	private long wordNumberTemp;
	private long wordNumberTotal;
	private long tryWordNumberTotal;
	/**
	 * Sum of the stored counts of chapters that findCurrentTOC passes before it stops and that are
	 * not loaded.
	 */
	private long noDownloadWordNumber;
	/**
	 * The last entry of the list given to setCatalogs.
	 */
	public BookCatalog endCatalog;

	/**
	 * One-shot flags: filterChapter clears each one when it reaches the chapter named by
	 * kooReader.currentChapterId or kooReader.skipChapterId.
	 */
	private boolean isOpenBook;
	private boolean isReloadBook;

	/**
	 * Stays -1 until filterChapter matches its first chapter, then holds that chapter's first
	 * paragraph.
	 */
	public int bookStartParagraphIndex = -1;
	/**
	 * Set to the last paragraph of the text when the final catalog is matched; getTextSnippet and
	 * getTextPosition scan up to it.
	 */
	public int bookEndParagraphIndex;
	/**
	 * Target position filled by findParagraph, filterChapter and getTextSnippet and consumed by
	 * gotoStoredPosition; the element index is in getParagraphLength units.
	 */
	private int skipParagraphIndex;
	private int skipWordIndex;
	private ZLViewEnums.PageIndex skipPageIndex;

	public String readPercent;
	public String tryReadPercent;

	private Context mContext;

	private final SaverThread mySaverThread = new SaverThread();

	/**
	 * Number of characters of sentenceContent that come before the selected text.
	 */
	private int wordSentenceSequence;
	/**
	 * Selected text plus surrounding chapter text, built until it reaches at least limit
	 * characters; it is stored with the bookmark so the note can be found again.
	 */
	private String sentenceContent;

	/**
	 * The main text model of the open book; every paragraph cursor built here reads from it.
	 */
	private ZLTextModel zlTextModel;

	/**
	 * Used both as a word-count threshold for adding context and as the minimum context length in
	 * characters.
	 */
	private final int limit = 20;

	/**
	 * Inputs and results of the recursive chapter searches; getChapter sets the sought value and
	 * clears the result before each walk.
	 */
	private String soughtChapterId;
	private TOCTree chapterById;
	private int soughtParagraphIndex;
	private TOCTree chapterByParagraph;

	@Override
	public ZLKeyBindings keyBindings() {
		return myBindings;
	}

	/**
	 * Every view passed to setView in this class is a KooView, so the cast holds for them.
	 */
	public KooView getTextView() {
		return (KooView) getCurrentView();
	}

	/**
	 * A label with no ModelId points into the main text, and any other label points into a
	 * footnote model. A 140-character snippet is built first. If it already reaches the end of the
	 * text it is returned whole; otherwise a shorter 100-character snippet from the same cursor is
	 * returned.
	 */
	public AutoTextSnippet getFootnoteData(String id) {
		if (Model == null)
			return null;

		BookModel.Label label = Model.getLabel(id);
		if (label == null)
			return null;

		ZLTextModel textModel = null;
		if (label.ModelId == null) {
			textModel = Model.getTextModel();
		} else {
			textModel = Model.getFootnoteModel(label.ModelId);
		}

		if (textModel == null)
			return null;

		final ZLTextWordCursor cursor = new ZLTextWordCursor(
				new ZLTextParagraphCursor(textModel, label.ParagraphIndex));
		AutoTextSnippet snippet = new AutoTextSnippet(cursor, 140);
		if (snippet.IsEndOfText)
			return snippet;
		else
			return new AutoTextSnippet(cursor, 100);
	}

	public void tryOpenFootnote(String id) {
		if (Model == null)
			return;

		// An unknown id does nothing, with no repaint and no position store.
		BookModel.Label label = Model.getLabel(id);
		if (label != null) {
			if (label.ModelId == null) {
				if (getTextView() == BookTextView) {
					// The invisible bookmark records where the reader left the main text, and only
					// when the jump starts from it.
					addInvisibleBookmark();
				}
				BookTextView.gotoPosition(label.ParagraphIndex, 0, 0);
				setView(BookTextView);
			} else {
				// The footnote model must be set before switching views so that FootnoteView
				// positions within the right model.
				setFootnoteModel(label.ModelId);
				setView(FootnoteView);
				FootnoteView.gotoPosition(label.ParagraphIndex, 0, 0);
			}
			getViewWidget().repaint();
			storePosition();
		}
	}

	public void clearTextCaches() {
		BookTextView.clearCaches();
		FootnoteView.clearCaches();
	}

	/**
	 * Builds a visible bookmark from the current selection. Each stored note is compared with the
	 * selection by paragraph and element index; a note that overlaps or directly borders it widens
	 * the selection to cover the note, and its id is kept. The chapter is taken from the start
	 * paragraph, and a context sentence is added for short selections. Returns null when nothing
	 * is selected or the start lies in no chapter.
	 */
	public Bookmark addSelectionBookmark() {
		final KooView view = getTextView();
		TextSnippet snippet = view.getSelectedSnippet();
		if (snippet == null) {
			return null;
		}

		ZLTextPosition startPosition = view.getSelectionStartPosition();
		ZLTextPosition endPosition = view.getSelectionEndPosition();
		int StartParagraphIndex = startPosition.getParagraphIndex();
		int StartElementIndex = startPosition.getElementIndex();
		int EndParagraphIndex = endPosition.getParagraphIndex();
		int EndElementIndex = endPosition.getElementIndex();

		// Ids of notes absorbed into the new bookmark; they are passed on through setMergeNoteIds.
		List<Integer> noteIds = new ArrayList<Integer>();

		//选中文章中是否包含已存在的笔记
		boolean isMerge;
		int noteId;
		int startParagraphIndex;
		int startElementIndex;
		int endParagraphIndex;
		int endElementIndex;
		// The selection bounds are widened in place, so each note is compared with the range as
		// grown by earlier merges, and a note touching only a note merged before it is caught too.
		for (BookNoteGroup bookNoteGroup : kooReader.bookNoteGroups) {
			for (BookNote bookNote : bookNoteGroup.getNoteList()) {
				//笔记数据
				noteId = bookNote.getNoteId();
				startParagraphIndex = bookNote.getStartParagraphIndex();
				startElementIndex = bookNote.getStartElementIndex();
				endParagraphIndex = bookNote.getEndParagraphIndex();
				endElementIndex = bookNote.getEndElementIndex();

				//判断起始是否在笔记范围内
				isMerge = true;
				//StartParagraphIndex < 笔记起始段落
				if (StartParagraphIndex < startParagraphIndex) {
					//EndParagraphIndex > 笔记起始段落
					if (EndParagraphIndex > startParagraphIndex) {
						//EndParagraphIndex >= 笔记结束段落
						if (EndParagraphIndex >= endParagraphIndex) {
							//EndParagraphIndex = 笔记结束段落
							if (EndParagraphIndex == endParagraphIndex) {
								//EndElementIndex < 笔记结束段落下标
								if (EndElementIndex < endElementIndex) {
									// The selection starts before the note and ends in the note's
									// last paragraph, short of its end, so the end moves out to
									// the note's end.
									EndElementIndex = endElementIndex;
								}
							}
						} else {
							// The selection ends in a middle paragraph of the note, so the end
							// moves to the note's end paragraph and element.
							EndElementIndex = endElementIndex;
							EndParagraphIndex = endParagraphIndex;
						}

						//EndParagraphIndex = 笔记起始段落
					} else if (EndParagraphIndex == startParagraphIndex) {
						//EndElementIndex < 笔记起始段落下标
						if (EndElementIndex < startElementIndex) {
							//取前面单词
							ZLTextParagraphCursor paragraphCursor = new ZLTextParagraphCursor(zlTextModel, EndParagraphIndex);
							// The selection ends in the note's first paragraph but before the
							// note. It walks back from the element before the note to the nearest
							// word or NBSpace. For example, with the note at element 6, an HSpace
							// at 5 and a word at 4, a selection ending at element 4 borders the
							// note and is merged, while one ending at 3 is not.
							ArrayList<ZLTextElement> paragraphElementList = paragraphCursor.getMyElements();
							ZLTextElement paragraphElement = null;
							startElementIndex--;
							for (int i = startElementIndex; i >= 0; i--) {
								paragraphElement = paragraphElementList.get(i);
								if (paragraphElement == ZLTextElement.NBSpace || paragraphElement instanceof ZLTextWord) {
									startElementIndex = i;
									break;
								}
							}

							// Only a selection ending exactly on that preceding word counts as
							// touching; the end then jumps to the note's end.
							if (EndElementIndex != startElementIndex) {
								isMerge = false;
							} else {
								EndElementIndex = endElementIndex;
								EndParagraphIndex = endParagraphIndex;
							}
						} else {
							//EndParagraphIndex >= 笔记结束段落
							if (EndParagraphIndex >= endParagraphIndex) {
								//EndParagraphIndex = 笔记结束段落
								if (EndParagraphIndex == endParagraphIndex) {
									//EndElementIndex < 笔记结束段落下标
									if (EndElementIndex < endElementIndex) {
										EndElementIndex = endElementIndex;
									}
								}
							} else {
								EndElementIndex = endElementIndex;
								EndParagraphIndex = endParagraphIndex;
							}
						}
					} else {
						// EndParagraphIndex < 笔记起始段落 选中结束段落小于笔记段落，肯定不重合
						isMerge = false;
					}
					//StartParagraphIndex > 笔记起始段落
				} else if (StartParagraphIndex > startParagraphIndex) {
					//StartParagraphIndex >= 笔记结束段落
					if (StartParagraphIndex >= endParagraphIndex) {
						//StartParagraphIndex = 笔记结束段落
						if (StartParagraphIndex == endParagraphIndex) {
							//StartElementIndex > 笔记结束段落
							if (StartElementIndex > endElementIndex) {
								//取后面单词
								ZLTextParagraphCursor paragraphCursor = new ZLTextParagraphCursor(zlTextModel, StartParagraphIndex);
								// Mirror of the walk above: from the element after the note's end
								// it finds the next word or NBSpace. The note merges only if the
								// selection starts exactly there, and the start then moves back to
								// the note's start.
								ArrayList<ZLTextElement> paragraphElementList = paragraphCursor.getMyElements();
								ZLTextElement paragraphElement = null;
								endElementIndex++;
								for (int i = endElementIndex; i < paragraphElementList.size(); i++) {
									paragraphElement = paragraphElementList.get(i);
									if (paragraphElement == ZLTextElement.NBSpace || paragraphElement instanceof ZLTextWord) {
										endElementIndex = i;
										break;
									}
								}

								if (StartElementIndex != endElementIndex) {
									isMerge = false;
								} else {
									StartParagraphIndex = startParagraphIndex;
									StartElementIndex = startElementIndex;
								}
							} else {
								//EndParagraphIndex = 笔记结束段落
								if (EndParagraphIndex == endParagraphIndex) {
									//EndElementIndex < 笔记结束段落下标
									if (EndElementIndex < endElementIndex) {
										EndElementIndex = endElementIndex;
									}
								}

								//同样起始段落下标等于笔记
								StartParagraphIndex = startParagraphIndex;
								StartElementIndex = startElementIndex;
							}
						} else {
							// The selection starts in a paragraph after the note's last one, so
							// they cannot touch.
							isMerge = false;
						}
					} else {
						//EndParagraphIndex >= 笔记结束段落
						if (EndParagraphIndex >= endParagraphIndex) {
							//EndParagraphIndex = 笔记结束段落
							if (EndParagraphIndex == endParagraphIndex) {
								//EndElementIndex < 笔记结束段落下标
								if (EndElementIndex < endElementIndex) {
									EndElementIndex = endElementIndex;
								}
							}

							// The selection starts inside a middle paragraph of the note; the
							// start moves back to the note's start whatever the end is.
							StartParagraphIndex = startParagraphIndex;
							StartElementIndex = startElementIndex;
						} else {
							EndElementIndex = endElementIndex;
							StartParagraphIndex = startParagraphIndex;
							StartElementIndex = startElementIndex;
							EndParagraphIndex = endParagraphIndex;
						}
					}
					//StartParagraphIndex = 笔记起始段落
				} else {
					//StartElementIndex < 笔记起始下标
					if (StartElementIndex < startElementIndex) {
						//EndParagraphIndex > 笔记段落下标
						if (EndParagraphIndex > startParagraphIndex) {
							//EndParagraphIndex >= 笔记结束段落
							if (EndParagraphIndex >= endParagraphIndex) {
								//EndParagraphIndex = 笔记结束段落
								if (EndParagraphIndex == endParagraphIndex) {
									//EndElementIndex < 笔记结束段落下标
									if (EndElementIndex < endElementIndex) {
										EndElementIndex = endElementIndex;
									}
								}
							} else {
								EndElementIndex = endElementIndex;
								EndParagraphIndex = endParagraphIndex;
							}
						} else if (EndParagraphIndex == startParagraphIndex) {
							//EndElementIndex < 笔记起始下标
							if (EndElementIndex < startElementIndex) {
								//取前面单词
								ZLTextParagraphCursor paragraphCursor = new ZLTextParagraphCursor(zlTextModel, EndParagraphIndex);
								ArrayList<ZLTextElement> paragraphElementList = paragraphCursor.getMyElements();
								ZLTextElement paragraphElement = null;
								startElementIndex--;
								for (int i = startElementIndex; i >= 0; i--) {
									paragraphElement = paragraphElementList.get(i);
									if (paragraphElement == ZLTextElement.NBSpace || paragraphElement instanceof ZLTextWord) {
										startElementIndex = i;
										break;
									}
								}

								if (EndElementIndex != startElementIndex) {
									isMerge = false;
								} else {
									EndElementIndex = endElementIndex;
									EndParagraphIndex = endParagraphIndex;
								}
							} else {
								//EndParagraphIndex >= 笔记结束段落
								if (EndParagraphIndex >= endParagraphIndex) {
									//EndParagraphIndex = 笔记结束段落
									if (EndParagraphIndex == endParagraphIndex) {
										//EndElementIndex < 笔记结束段落下标
										if (EndElementIndex < endElementIndex) {
											EndElementIndex = endElementIndex;
										}
									}
								} else {
									EndElementIndex = endElementIndex;
									EndParagraphIndex = endParagraphIndex;
								}
							}
						} else {
							// The selection ends in a paragraph before the note begins.
							isMerge = false;
						}
					} else {
						//StartElementIndex > 笔记段落下标
						if (StartElementIndex > startElementIndex) {
							//StartParagraphIndex >= 笔记结束段落
							if (StartParagraphIndex >= endParagraphIndex) {
								//StartParagraphIndex = 笔记结束段落
								if (StartParagraphIndex == endParagraphIndex) {
									//StartElementIndex > 笔记结束段落
									if (StartElementIndex > endElementIndex) {
										//取后面单词
										ZLTextParagraphCursor paragraphCursor = new ZLTextParagraphCursor(zlTextModel, StartParagraphIndex);
										ArrayList<ZLTextElement> paragraphElementList = paragraphCursor.getMyElements();
										ZLTextElement paragraphElement = null;
										endElementIndex++;
										for (int i = endElementIndex; i < paragraphElementList.size(); i++) {
											paragraphElement = paragraphElementList.get(i);
											if (paragraphElement == ZLTextElement.NBSpace || paragraphElement instanceof ZLTextWord) {
												endElementIndex = i;
												break;
											}
										}

										if (StartElementIndex != endElementIndex) {
											isMerge = false;
										} else {
											// Start and note share the paragraph here, so only the
											// element index moves back.
											StartElementIndex = startElementIndex;
										}
									} else {
										//EndParagraphIndex = 笔记结束段落
										if (EndParagraphIndex == endParagraphIndex) {
											//EndElementIndex < 笔记结束段落下标
											if (EndElementIndex < endElementIndex) {
												EndElementIndex = endElementIndex;
											}
										}

										//同样起始下标等于笔记
										StartElementIndex = startElementIndex;
									}
								} else {
									isMerge = false;
								}
							} else {
								//EndParagraphIndex >= 笔记结束段落
								if (EndParagraphIndex >= endParagraphIndex) {
									//EndParagraphIndex = 笔记结束段落
									if (EndParagraphIndex == endParagraphIndex) {
										//EndElementIndex < 笔记结束段落下标
										if (EndElementIndex < endElementIndex) {
											EndElementIndex = endElementIndex;
										}
									}

									// Same overlap case as above with a shared start paragraph, so
									// only the start element moves back.
									StartElementIndex = startElementIndex;
								} else {
									EndElementIndex = endElementIndex;
									StartElementIndex = startElementIndex;
									EndParagraphIndex = endParagraphIndex;
								}
							}
						} else {
							//EndParagraphIndex >= 笔记结束段落
							if (EndParagraphIndex >= endParagraphIndex) {
								//EndParagraphIndex = 笔记结束段落
								if (EndParagraphIndex == endParagraphIndex) {
									//EndElementIndex < 笔记结束段落下标
									if (EndElementIndex < endElementIndex) {
										// The selection starts exactly at the note's start, so
										// only the end may need to grow.
										EndElementIndex = endElementIndex;
									}
								}
							} else {
								EndElementIndex = endElementIndex;
								EndParagraphIndex = endParagraphIndex;
							}
						}
					}
				}

				// Every branch that does not clear isMerge is an overlap; the widened bounds stay
				// in place for the next note even when this note is skipped.
				if (isMerge) {
					noteIds.add(noteId);
				}
			}
		}

		// When notes were merged, the text and word count are rebuilt over the widened range, with
		// character offset 0 at both ends. Otherwise the view's own selected-word count is used.
		int wordNumber = 0;
		if (noteIds.size() > 0) {
			//选中文章
			ZLTextFixedPosition from = new ZLTextFixedPosition(StartParagraphIndex, StartElementIndex, 0);
			ZLTextFixedPosition to = new ZLTextFixedPosition(EndParagraphIndex, EndElementIndex, 0);
			TextBuildTraverser buildTraverser = new TextBuildTraverser(view);
			buildTraverser.traverse(from, to);
			snippet = new FixedTextSnippet(from, to, buildTraverser.getText());

			//选中文字数量
			WordCountTraverser countTraverser = new WordCountTraverser(view);
			countTraverser.traverse(from, to);
			wordNumber = countTraverser.getCount();
		} else {
			wordNumber = view.getCountOfSelectedWords();
		}

		//获取章节
		getChapter(StartParagraphIndex);
		if (chapterByParagraph == null) {
			return null;
		}

		final String selectedText = snippet.getText();

		// Reset first because getSentenceContent only adds to it while prepending text.
		wordSentenceSequence = 0;
		// A selection of fewer than 20 counted words gets surrounding text as context; a longer
		// one is its own sentence with offset 0.
		if (wordNumber < limit) {
			getSentenceContent(snippet.getText(), StartParagraphIndex, StartElementIndex, EndParagraphIndex, EndElementIndex);
		} else {
			sentenceContent = selectedText;
		}

		final Bookmark bookmark = new Bookmark(
				Collection,
				Model.Book,
				view.getModel().getId(),
				snippet,
				true
		);
		if (noteIds.size() > 0) {
			bookmark.setMergeNoteIds(noteIds);
		}
		bookmark.setChapterId(chapterByParagraph.getChapterId());
		bookmark.setChapterSequence(chapterByParagraph.getChapterSequence());
		bookmark.setChapterName(chapterByParagraph.getText());
		bookmark.setChapterKey(chapterByParagraph.getChapterKey());

		bookmark.setSentenceContent(sentenceContent);
		bookmark.setWordSentenceSequence(wordSentenceSequence);
		// Style and colour come from shared preferences, defaulting to 0.
		bookmark.setScribeStyle(SPUtil.getInt("scribeStyle", 0));
		bookmark.setScribeColor(SPUtil.getInt("scribeColor", 0));

		return bookmark;
	}

	/**
	 * True when elementIndex is at or before the paragraph's first word. For elements [style,
	 * word, HSpace, word], indices 0 and 1 give true and 2 gives false; a paragraph with no word
	 * gives false.
	 */
	private boolean isStartElement(int paragraphIndex, int elementIndex) {
		ZLTextParagraphCursor paragraphCursor = new ZLTextParagraphCursor(zlTextModel, paragraphIndex);
		ArrayList<ZLTextElement> paragraphElementList = paragraphCursor.getMyElements();
		ZLTextElement paragraphElement = null;
		for (int i = 0; i < paragraphElementList.size(); i++) {
			paragraphElement = paragraphElementList.get(i);
			if (paragraphElement instanceof ZLTextWord) {
				if (elementIndex <= i) {
					return true;
				} else {
					break;
				}
			}
		}

		return false;
	}

	/**
	 * True when elementIndex is at or after the paragraph's last word, and false when the
	 * paragraph has no word at all.
	 */
	private boolean isEndElement(int paragraphIndex, int elementIndex) {
		ZLTextParagraphCursor paragraphCursor = new ZLTextParagraphCursor(zlTextModel, paragraphIndex);
		ArrayList<ZLTextElement> paragraphElementList = paragraphCursor.getMyElements();
		ZLTextElement paragraphElement = null;
		for (int i = paragraphElementList.size() - 1; i >= 0; i--) {
			paragraphElement = paragraphElementList.get(i);
			if (paragraphElement instanceof ZLTextWord) {
				if (elementIndex < i) {
					return false;
				} else {
					return true;
				}
			}
		}

		return false;
	}

	/**
	 * Extends the selected text until it reaches at least limit characters. It appends the rest of
	 * the end paragraph, then later paragraphs up to the chapter's end. It then prepends the
	 * earlier part of the start paragraph, then earlier paragraphs back to the chapter's start.
	 * Each step stops as soon as the length reaches 20, so the result can run over by one word.
	 * Needs chapterByParagraph to be set by getChapter first.
	 */
	private void getSentenceContent(String selectText, int StartParagraphIndex, int StartElementIndex, int EndParagraphIndex, int EndElementIndex) {
		sentenceContent = selectText;

		if (!isEndElement(EndParagraphIndex, EndElementIndex)) {
			ZLTextParagraphCursor paragraphCursor = new ZLTextParagraphCursor(zlTextModel, EndParagraphIndex);
			ArrayList<ZLTextElement> paragraphElementList = paragraphCursor.getMyElements();
			ZLTextElement paragraphElement = null;
			for (int i = EndElementIndex + 1; i < paragraphElementList.size(); i++) {
				paragraphElement = paragraphElementList.get(i);
				// Only HSpace, NBSpace and words add text, exactly as getTextSnippet rebuilds
				// chapter text, so the sentence can later be found in it with contains.
				if (paragraphElement == ZLTextElement.HSpace) {
					sentenceContent += " ";
				} else if (paragraphElement == ZLTextElement.NBSpace) {
					sentenceContent += "\u00A0";
				} else if (paragraphElement instanceof ZLTextWord) {
					sentenceContent += paragraphElement;
				}

				if (sentenceContent.length() >= limit) {
					return;
				}
			}
		}

		if (sentenceContent.length() < limit) {
			// Each paragraph break adds "\n", the same separator getTextSnippet puts after every
			// paragraph. For example, "cat" followed by " sat on the mat" reaches 18 characters at
			// the paragraph's end, the newline makes 19, and the next element pushes it past 20.
			for (int paragraphIndex = EndParagraphIndex + 1; paragraphIndex <= chapterByParagraph.getParagraphEndIndex(); paragraphIndex++) {
				sentenceContent += "\n";
				if (sentenceContent.length() >= limit) {
					return;
				}

				ZLTextParagraphCursor paragraphCursor = new ZLTextParagraphCursor(zlTextModel, paragraphIndex);
				ArrayList<ZLTextElement> paragraphElementList = paragraphCursor.getMyElements();
				ZLTextElement paragraphElement = null;
				for (int i = 0; i < paragraphElementList.size(); i++) {
					paragraphElement = paragraphElementList.get(i);
					if (paragraphElement == ZLTextElement.HSpace) {
						sentenceContent += " ";
					} else if (paragraphElement == ZLTextElement.NBSpace) {
						sentenceContent += "\u00A0";
					} else if (paragraphElement instanceof ZLTextWord) {
						sentenceContent += paragraphElement;
					}

					if (sentenceContent.length() >= limit) {
						return;
					}
				}
			}
		}

		if (sentenceContent.length() < limit) {
			if (!isStartElement(StartParagraphIndex, StartElementIndex)) {
				ZLTextParagraphCursor paragraphCursor = new ZLTextParagraphCursor(zlTextModel, StartParagraphIndex);
				ArrayList<ZLTextElement> paragraphElementList = paragraphCursor.getMyElements();
				ZLTextElement paragraphElement = null;
				// Prepending starts just before the selection; every prepended character raises
				// wordSentenceSequence, keeping it equal to the selection's offset in the
				// sentence.
				for (int i = StartElementIndex - 1; i >= 0; i--) {
					paragraphElement = paragraphElementList.get(i);
					if (paragraphElement == ZLTextElement.HSpace) {
						sentenceContent = " " + sentenceContent;
						wordSentenceSequence++;
					} else if (paragraphElement == ZLTextElement.NBSpace) {
						sentenceContent = "\u00A0" + sentenceContent;
						wordSentenceSequence++;
					} else if (paragraphElement instanceof ZLTextWord) {
						String word = paragraphElement.toString();
						sentenceContent = word + sentenceContent;
						// A prepended word moves the selection right by its full length; for
						// example, prepending "the " before "cat" gives offset 4.
						wordSentenceSequence = wordSentenceSequence + word.length();
					}

					if (sentenceContent.length() >= limit) {
						return;
					}
				}
			}
		}

		if (sentenceContent.length() < limit) {
			for (int paragraphIndex = StartParagraphIndex - 1; paragraphIndex >= chapterByParagraph.getParagraphStartIndex(); paragraphIndex--) {
				// Paragraph breaks before the start also shift the selection by one character
				// each.
				sentenceContent = "\n" + sentenceContent;
				wordSentenceSequence++;
				if (sentenceContent.length() >= limit) {
					return;
				}

				ZLTextParagraphCursor paragraphCursor = new ZLTextParagraphCursor(zlTextModel, paragraphIndex);
				ArrayList<ZLTextElement> paragraphElementList = paragraphCursor.getMyElements();
				ZLTextElement paragraphElement = null;
				for (int i = paragraphElementList.size() - 1; i >= 0; i--) {
					paragraphElement = paragraphElementList.get(i);
					if (paragraphElement == ZLTextElement.HSpace) {
						sentenceContent = " " + sentenceContent;
						wordSentenceSequence++;
					} else if (paragraphElement == ZLTextElement.NBSpace) {
						sentenceContent = "\u00A0" + sentenceContent;
						wordSentenceSequence++;
					} else if (paragraphElement instanceof ZLTextWord) {
						String word = paragraphElement.toString();
						sentenceContent = word + sentenceContent;
						wordSentenceSequence = wordSentenceSequence + word.length();
					}

					if (sentenceContent.length() >= limit) {
						return;
					}
				}
			}
		}
	}

	/**
	 * Removes all note highlightings from the view and rebuilds them from kooReader's note groups.
	 * Each note's position is recomputed from its saved sentence rather than from stored indices,
	 * and the found indices are written back into the BookNote, where addSelectionBookmark reads
	 * them. A highlight is added only when modelId equals the bookmark's ModelId under
	 * ComparisonUtil.equal.
	 */
	public void setBookmarkHighlightings(ZLTextView view, final String modelId) {
		view.removeHighlightings(BookmarkHighlighting.class);

		List<BookNoteGroup> bookNoteGroups = kooReader.bookNoteGroups;
		// With no note groups, the view is left with its note highlights removed.
		if (bookNoteGroups == null || bookNoteGroups.size() == 0) {
			return;
		}

		TextSnippet snippet;
		String wordContent;
		String groupChapterId;

		Bookmark bookmark;
		for (BookNoteGroup bookNoteGroup : bookNoteGroups) {
			groupChapterId = String.valueOf(bookNoteGroup.getChapterId());

			for (BookNote bookNote : bookNoteGroup.getNoteList()) {
				int noteId = bookNote.getNoteId();
				String sentenceContent = bookNote.getSentenceContent();
				int wordSentenceSequence = bookNote.getWordSentenceSequence();
				wordContent = bookNote.getWordContent();
				snippet = getTextSnippet(
						String.valueOf(noteId),
						groupChapterId,
						wordContent,
						sentenceContent,
						wordSentenceSequence
				);

				// A note whose sentence cannot be found is skipped and keeps its earlier indices.
				if (snippet == null) {
					continue;
				}

				ZLTextPosition snippetStart = snippet.getStart();
				ZLTextPosition snippetEnd = snippet.getEnd();
				bookNote.setStartParagraphIndex(snippetStart.getParagraphIndex());
				bookNote.setStartElementIndex(snippetStart.getElementIndex());
				bookNote.setEndParagraphIndex(snippetEnd.getParagraphIndex());
				bookNote.setEndElementIndex(snippetEnd.getElementIndex());

				bookmark = new Bookmark(
						Collection,
						Model.Book,
						zlTextModel.getId(),
						snippet,
						true
				);
				bookmark.setNoteId(noteId);
				bookmark.setChapterId(groupChapterId);
				bookmark.setChapterSequence(bookNoteGroup.getChapterSequence());
				bookmark.setChapterKey(bookNoteGroup.getChapterKey());
				bookmark.setChapterName(bookNoteGroup.getChapterName());
				bookmark.setSentenceContent(sentenceContent);
				bookmark.setWordSentenceSequence(wordSentenceSequence);
				bookmark.setScribeStyle(bookNote.getScribeStyle());
				bookmark.setScribeColor(bookNote.getScribeColor());

				// BookmarkUtil.findEnd fills in an end the snippet did not provide.
				if (bookmark.getEnd() == null) {
					BookmarkUtil.findEnd(bookmark, view);
				}

				if (ComparisonUtil.equal(modelId, bookmark.ModelId)) {
					view.addHighlighting(new BookmarkHighlighting(view, Collection, bookmark));
				}
			}
		}
	}

	/**
	 * Locates a note in the current text. It rebuilds plain text from the chapter's first
	 * paragraph to bookEndParagraphIndex, with "\n" after every paragraph, and finds the first
	 * occurrence of sentenceContent. It then forms the text before the selection and the text
	 * through its end, and turns both into positions with getTextPosition. Returns null if the
	 * chapter is not downloaded, the sentence is absent or a position cannot be resolved.
	 */
	public TextSnippet getTextSnippet(String noteId, String chapterId, String selectText, String sentenceContent, int wordSentenceSequence) {
		getChapter(chapterId);
		if (chapterById == null) {
			return null;
		}

		StringBuilder content = new StringBuilder();
		for (int paragraphIndex = chapterById.getParagraphStartIndex(); paragraphIndex <= bookEndParagraphIndex; paragraphIndex++) {
			ZLTextParagraphCursor paragraphCursor = new ZLTextParagraphCursor(zlTextModel, paragraphIndex);
			ArrayList<ZLTextElement> paragraphElementList = paragraphCursor.getMyElements();
			ZLTextElement paragraphElement = null;
			for (int i = 0; i < paragraphElementList.size(); i++) {
				paragraphElement = paragraphElementList.get(i);
				if (paragraphElement == ZLTextElement.HSpace) {
					content.append(" ");
				} else if (paragraphElement == ZLTextElement.NBSpace) {
					content.append("\u00A0");
				} else if (paragraphElement instanceof ZLTextWord) {
					content.append(paragraphElement);
				}
			}
			content.append("\n");
		}

		String startString;
		String endString;
		ZLTextPosition startSnippetPosition;
		ZLTextPosition endSnippetPosition;
		// indexOf takes the first occurrence, so a sentence repeated earlier in the scanned text
		// resolves to that earlier place.
		if (content.toString().contains(sentenceContent)) {
			// Example: content "ab cd\nef gh\n", sentence "cd\nef", offset 3 and selection "ef"
			// give startString "ab cd\n" and endString "ab cd\nef".
			startString = content.substring(0, content.indexOf(sentenceContent));
			if (wordSentenceSequence > 0) {
				startString = startString + sentenceContent.substring(0, wordSentenceSequence);
			}
			endString = startString + selectText;

			startSnippetPosition = getTextPosition(startString, true);
			endSnippetPosition = getTextPosition(endString, false);
			if (startSnippetPosition == null || endSnippetPosition == null) {
				return null;
			}

			// When this is the note being opened, its start becomes the jump target and the flag
			// is cleared, so only the first matching note sets it.
			if (kooReader.isOpenNote && kooReader.mNoteId.equals(noteId)) {
				kooReader.isOpenNote = false;
				skipParagraphIndex = startSnippetPosition.getParagraphIndex();
				skipWordIndex = startSnippetPosition.getElementIndex();
			}

			return new FixedTextSnippet(startSnippetPosition, endSnippetPosition, selectText);
		} else {
			return null;
		}
	}

	/**
	 * Removes prefix only when the string starts with it; otherwise the string comes back unchanged.
	 */
	private static String StringStartTrim(String string, String prefix) {
		if (string.startsWith(prefix)) {
			string = string.substring(prefix.length());
		}
		return string;
	}

	/**
	 * Consumes the string element by element from the chapter start. Words, HSpace and NBSpace
	 * remove their matching prefix, and a mismatch consumes nothing. For a start position,
	 * emptying the string in mid-paragraph moves on one element. For example, "ab " emptied at the
	 * HSpace at index 1 gives (p, 2, 0), the "cd" after it. For an end position, the offset is the
	 * last consumed word's Length, so "ab cd\nef" ends at (p+1, 0, 2).
	 */
	private ZLTextPosition getTextPosition(String string, boolean isStartPosition) {
		for (int paragraphIndex = chapterById.getParagraphStartIndex(); paragraphIndex <= bookEndParagraphIndex; paragraphIndex++) {
			ZLTextParagraphCursor paragraphCursor = new ZLTextParagraphCursor(zlTextModel, paragraphIndex);
			ArrayList<ZLTextElement> paragraphElementList = paragraphCursor.getMyElements();
			ZLTextElement paragraphElement = null;
			ZLTextWord word = null;
			int count = 0;
			// Recorded per paragraph: a string already empty when the paragraph begins returns its
			// first text or style element itself, without the one-element step.
			boolean isEmpty = BaseUtil.isEmpty(string);
			for (int i = 0; i < paragraphElementList.size(); i++) {
				paragraphElement = paragraphElementList.get(i);

				if (paragraphElement == ZLTextElement.HSpace) {
					word = null;
					string = StringStartTrim(string, " ");
				} else if (paragraphElement == ZLTextElement.NBSpace) {
					word = null;
					string = StringStartTrim(string, "\u00A0");
				} else if (paragraphElement instanceof ZLTextWord) {
					word = (ZLTextWord) paragraphElement;
					string = StringStartTrim(string, word.toString());
				} else {
					word = null;
				}

				// Elements other than text and style elements are passed over without checking
				// whether the string is used up.
				if (!(paragraphElement == ZLTextElement.HSpace || paragraphElement == ZLTextElement.NBSpace || paragraphElement instanceof ZLTextWord || paragraphElement instanceof ZLTextStyleElement)) {
					continue;
				}

				if (BaseUtil.isEmpty(string)) {
					if (isStartPosition) {
						if (!isEmpty) {
							i++;
						}
					} else {
						if (word != null) {
							count = word.Length;
						}
					}

					return new ZLTextFixedPosition(paragraphIndex, i, count);
				}
			}

			// A paragraph boundary consumes one "\n", matching the separator added by
			// getTextSnippet.
			string = StringStartTrim(string, "\n");
		}

		return null;
	}

	/**
	 * Highlightings are rebuilt only when the footnote model exists; a missing model still clears
	 * the view's model.
	 */
	private void setFootnoteModel(String modelId) {
		final ZLTextModel model = Model.getFootnoteModel(modelId);
		FootnoteView.setModel(model);
		if (model != null) {
			myFootnoteModelId = modelId;
			setBookmarkHighlightings(FootnoteView, modelId);
		}
	}

	/**
	 * The Context must be a KooReader, because it is cast and kept as kooReader. The collection
	 * listener redraws highlightings when bookmarks or their style change for the open book, or
	 * when the event names no book.
	 */
	public KooReaderApp(Context context, SystemInfo systemInfo, final IBookCollection<Book> bookCollection) {
		super(systemInfo);

		mContext = context;
		kooReader = (KooReader) context;

		bookCatalogDaoUtils = new BookCatalogDaoUtils(context);

		Collection = bookCollection;
		bookCollection.addListener(new IBookCollection.Listener<Book>() {
			@Override
			public void onBookEvent(BookEvent event, Book book) {
				switch (event) {
					default:
						break;
					case BookmarksUpdated:
					case BookmarkStyleChanged:
						if (Model != null && (book == null || bookCollection.sameBook(book, Model.Book))) {
							if (BookTextView.getModel() != null) {
								setBookmarkHighlightings(BookTextView, null);
								// Caches are cleared after the highlight rebuild so the repaint
								// lays out pages with the new highlights.
								clearTextCaches();
								getViewWidget().repaint();
							}
							if (FootnoteView.getModel() != null && myFootnoteModelId != null) {
								setBookmarkHighlightings(FootnoteView, myFootnoteModelId);
							}
						}
						break;
				}
			}

			@Override
			public void onBuildEvent(IBookCollection.Status status) {
			}
		});

		addAction("selectionClear", new SelectionClearAction(this));

		addAction("nextPage", new TurnPageAction(this, true));
		addAction("previousPage", new TurnPageAction(this, false));

		addAction("exit", new ExitAction(this));

		BookTextView = new KooView(this);
		FootnoteView = new KooView(this);
		setView(BookTextView);
	}

	public Book getCurrentBook() {
		final BookModel model = Model;
		return model != null ? model.Book : ExternalBook;
	}

	public void openBook(final Book book) {
		openBookInternal(book);
	}

	/**
	 * Detaches both views from their models and drops the current book, so Model stays null until
	 * a new model is built.
	 */
	private void reInit() {
		BookTextView.setModel(null);
		FootnoteView.setModel(null);
		clearTextCaches();
		Model = null;
		ExternalBook = null;
	}

	/**
	 * Order matters here. The old position is stored before reInit drops Model. Counters are reset
	 * before filterChapter, which sets isOpenBook and, through findParagraph, the skip target for
	 * the saved chapter. Highlightings run next, because getTextSnippet can replace that target
	 * when a note is being opened. Only then does gotoStoredPosition move the view. openBookFinish
	 * is called even after a reading failure.
	 */
	public synchronized void openBookInternal(final Book book) {
		if (book == null)
			return;

		storePosition();
		reInit();

		System.gc();
		System.gc();

		final PluginCollection pluginCollection = PluginCollection.Instance(SystemInfo);
		FormatPlugin plugin;
		try {
			plugin = BookUtil.getPlugin(pluginCollection, book);
		} catch (BookReadingException e) {
			// A missing plugin ends the method before the widget reset and openBookFinish.
			processException(e);
			return;
		}

		try {
			Model = BookModel.createModel(book, plugin);
			Collection.saveBook(book);

			zlTextModel = Model.getTextModel();
			BookTextView.setModel(zlTextModel);

			List<TOCTree> subTOCTrees = Model.TOCTree.subtrees();
			paragraphTocTreeTemp = null;
			wordNumberTemp = 0;
			wordNumberTotal = 0;
			tryWordNumberTotal = 0;

			isOpenBook = true;
			skipParagraphIndex = 0;
			skipWordIndex = 0;
			skipPageIndex = null;
			filterChapter(subTOCTrees);

			setBookmarkHighlightings(BookTextView, null);

			gotoStoredPosition(skipParagraphIndex, skipWordIndex, skipPageIndex);
			setView(BookTextView);

			Collection.addToRecentlyOpened(book);

		} catch (BookReadingException e) {
			processException(e);
		}

		getViewWidget().reset();
		getViewWidget().repaint();
		kooReader.openBookFinish();
	}

	/**
	 * Reloads the same book with isReloadBook set, so filterChapter resolves the jump from
	 * kooReader.skipChapterId. The page direction passed on is kooReader.skipPageIndex, not the
	 * field that findParagraph sets. Does nothing if no book is open or the book differs. Plugin
	 * and model errors share one handler, and reloadFinish is still called.
	 */
	public synchronized void reloadBook(final Book book) {
		if (Model == null || Model.Book == null || !Collection.sameBook(Model.Book, book))
			return;

		Model.Book.updateFrom(book);
		storePosition();
		reInit();

		System.gc();
		System.gc();

		final PluginCollection pluginCollection = PluginCollection.Instance(SystemInfo);

		try {
			Model = BookModel.createModel(book, BookUtil.getPlugin(pluginCollection, book));
			Collection.saveBook(book);

			zlTextModel = Model.getTextModel();
			BookTextView.setModel(zlTextModel);

			List<TOCTree> subTOCTrees = Model.TOCTree.subtrees();
			paragraphTocTreeTemp = null;
			wordNumberTemp = 0;
			wordNumberTotal = 0;
			tryWordNumberTotal = 0;

			isReloadBook = true;
			skipParagraphIndex = 0;
			skipWordIndex = 0;

			filterChapter(subTOCTrees);

			setBookmarkHighlightings(BookTextView, null);

			gotoStoredPosition(skipParagraphIndex, skipWordIndex, kooReader.skipPageIndex);
			setView(BookTextView);

			Collection.addToRecentlyOpened(book);

		} catch (BookReadingException e) {
			processException(e);
		}

		getViewWidget().reset();
		getViewWidget().repaint();
		kooReader.reloadFinish();
	}

	/**
	 * Walks the table of contents in document order, children after their parent. Each node is
	 * paired with the first remaining catalog of the same level whose name matches once spaces are
	 * removed. Ids, flags and a start paragraph are copied in, and the matched catalog is removed
	 * so it pairs only once. For example, with catalogs A, B and C matched at paragraphs 0, 40 and
	 * 90, A closes at 39 when B is found, and B closes at 89 when C is found. C closes at the last
	 * paragraph because only it remained.
	 */
	private void filterChapter(List<TOCTree> subTOCTrees) {
		if (subTOCTrees == null) {
			return;
		}

		TOCTree subTocTree;
		BookCatalog catalog;
		int paragraphIndex;
		for (int i = 0; i < subTOCTrees.size(); i++) {
			subTocTree = subTOCTrees.get(i);

			if (catalogs.size() > 0) {
				for (int j = 0; j < catalogs.size(); j++) {
					catalog = catalogs.get(j);

					// Only ASCII spaces are removed before comparing names; other whitespace still
					// has to match exactly.
					String catalogName = catalog.getChapterName().replaceAll(" ", "");
					String tocName = subTocTree.getText().replaceAll(" ", "");
					if (catalog.getChapterLevel() == subTocTree.Level && catalogName.equals(tocName)) {
						String chapterId = String.valueOf(catalog.getChapterId());
						subTocTree.setChapterId(chapterId);
						subTocTree.setChapterKey(catalog.getChapterKey());
						subTocTree.setChapterSequence(catalog.getChapterSequence());
						subTocTree.setTryType(catalog.getTryType());
						boolean isDownload = catalog.getIsDownload();
						subTocTree.setDownload(isDownload);

						paragraphIndex = subTocTree.getReference().ParagraphIndex;

						if (bookStartParagraphIndex == -1) {
							bookStartParagraphIndex = paragraphIndex;
						}

						if (paragraphTocTreeTemp != null) {
							paragraphTocTreeTemp.setParagraphEndIndex(paragraphIndex - 1);
							// The chapter just closed is the one saved as current, so the stored
							// word sequence is converted into a paragraph and element within its
							// now-known range.
							if (isOpenBook && kooReader.currentChapterId.equals(paragraphTocTreeTemp.getChapterId())) {
								isOpenBook = false;
								if (!kooReader.isOpenNote) {
									findParagraph(kooReader.currentWordSequence, paragraphTocTreeTemp.getParagraphStartIndex(), paragraphTocTreeTemp.getParagraphEndIndex());
								}
							}

							if (isReloadBook && kooReader.skipChapterId.equals(paragraphTocTreeTemp.getChapterId())) {
								isReloadBook = false;
								if (!kooReader.isOpenNote) {
									if (kooReader.isBookMark) {
										findParagraph(kooReader.skipBookMarkWordSequence, paragraphTocTreeTemp.getParagraphStartIndex(), paragraphTocTreeTemp.getParagraphEndIndex());
									} else if (kooReader.skipPageIndex == ZLViewEnums.PageIndex.previous) {
										if (paragraphTocTreeTemp.getChapterSequence() == 1) {
											skipParagraphIndex = 0;
										} else {
											skipParagraphIndex = paragraphTocTreeTemp.getParagraphEndIndex();
											ZLTextParagraphCursor paragraphCursor = new ZLTextParagraphCursor(zlTextModel, skipParagraphIndex);
											skipWordIndex = paragraphCursor.getParagraphLength();
										}
									} else {
										skipParagraphIndex = paragraphTocTreeTemp.getParagraphStartIndex();
									}
								}
							}

							// getTextLength is cumulative, so a chapter's count is its end length
							// minus the end length of the previous downloaded chapter. For
							// example, 1200 then 3000 gives 1800.
							if (paragraphTocTreeTemp.isDownload()) {
								int endParagraphIndex = paragraphTocTreeTemp.getParagraphEndIndex();
								long endTextLength = zlTextModel.getTextLength(endParagraphIndex);
								long wordNumber = endTextLength - wordNumberTemp;
								paragraphTocTreeTemp.setWordNumber(wordNumber);
								wordNumberTotal = wordNumberTotal + wordNumber;

								if (paragraphTocTreeTemp.getTryType() == 1) {
									tryWordNumberTotal = tryWordNumberTotal + wordNumber;
								}

								wordNumberTemp = endTextLength;
							}
						}

						paragraphTocTreeTemp = subTocTree;

						// The last remaining catalog: its chapter runs to the book's final
						// paragraph, and its targeting and counting are done at once because no
						// later match will close it.
						if (catalogs.size() == 1) {
							bookEndParagraphIndex = zlTextModel.getParagraphsNumber() - 1;
							subTocTree.setParagraphEndIndex(bookEndParagraphIndex);

							if (isOpenBook && kooReader.currentChapterId.equals(subTocTree.getChapterId())) {
								isOpenBook = false;
								if (!kooReader.isOpenNote) {
									findParagraph(kooReader.currentWordSequence, paragraphIndex, bookEndParagraphIndex);
								}
							}

							if (isReloadBook && kooReader.skipChapterId.equals(chapterId)) {
								isReloadBook = false;
								if (!kooReader.isOpenNote) {
									if (kooReader.isBookMark) {
										findParagraph(kooReader.skipBookMarkWordSequence, paragraphIndex, bookEndParagraphIndex);
									} else {
										skipParagraphIndex = paragraphIndex;
									}
								}
							}

							if (isDownload) {
								long endTextLength = zlTextModel.getTextLength(bookEndParagraphIndex);
								long wordNumber = endTextLength - wordNumberTemp;
								subTocTree.setWordNumber(wordNumber);
								wordNumberTotal = wordNumberTotal + wordNumber;

								if (subTocTree.getTryType() == 1) {
									tryWordNumberTotal = tryWordNumberTotal + wordNumber;
								}
							}
						}

						// Downloaded catalogs are marked loaded and written back to the database
						// with their paragraph. For others, the stored word count stands in for
						// the missing text, and nothing is persisted.
						if (isDownload) {
							catalog.setIsLoad(true);
							subTocTree.setLoad(true);

							catalog.setParagraphIndex(paragraphIndex);
							subTocTree.setParagraphStartIndex(paragraphIndex);
							bookCatalogDaoUtils.updateBookCatalog(catalog);
						} else {
							catalog.setIsLoad(false);
							subTocTree.setLoad(false);

							catalog.setParagraphIndex(paragraphIndex);
							subTocTree.setParagraphStartIndex(paragraphIndex);
							long wordNumber = catalog.getWordNumber();
							wordNumberTotal = wordNumberTotal + wordNumber;

							subTocTree.setWordNumber(wordNumber);

							if (catalog.getTryType() == 1) {
								tryWordNumberTotal = tryWordNumberTotal + wordNumber;
							}
						}

						// Removing during the loop is followed at once by break, so the index
						// never advances over the shortened list.
						catalogs.remove(catalog);
						break;
					}
				}
			}

			if (subTocTree.mySubtrees != null)
				filterChapter(subTocTree.mySubtrees);
		}
	}

	/**
	 * Turns a character offset within a chapter, in getParagraphLength units, into a paragraph and
	 * element. For example, with lengths 10, 15 and 8, offset 18 passes the first paragraph
	 * (leaving 8) and lands at element 8 of the second. An offset past the chapter's end gives the
	 * last paragraph at full length with PageIndex.previous, and an empty range sets nothing.
	 */
	private void findParagraph(int wordSequence, int startParagraphIndex, int endParagraphIndex) {
		int paragraphLength = 0;
		int remainingSequence = wordSequence;
		for (int i = startParagraphIndex; i <= endParagraphIndex; i++) {
			ZLTextParagraphCursor paragraphCursor = new ZLTextParagraphCursor(zlTextModel, i);
			paragraphLength = paragraphCursor.getParagraphLength();
			if (remainingSequence <= paragraphLength) {
				skipParagraphIndex = i;
				skipWordIndex = remainingSequence;
				skipPageIndex = null;
				break;
			} else {
				if (i == endParagraphIndex) {
					skipParagraphIndex = i;
					skipWordIndex = paragraphLength;
					skipPageIndex = ZLViewEnums.PageIndex.previous;
				} else {
					remainingSequence = remainingSequence - paragraphLength;
				}
			}
		}
	}

	/**
	 * At most 10 invisible bookmarks of the open book, in ByTimeComparator order.
	 */
	private List<Bookmark> invisibleBookmarks() {
		final List<Bookmark> bookmarks = Collection.bookmarks(new BookmarkQuery(Model.Book, false, 10));
		Collections.sort(bookmarks, new Bookmark.ByTimeComparator());
		return bookmarks;
	}

	public void showBookTextView() {
		setView(BookTextView);
	}

	@Override
	public void onWindowClosing() {
		storePosition();
	}

	/**
	 * Chooses between the synced and the locally stored position by timestamp. The local one wins
	 * only when strictly newer, so a tie goes to the synced one. With neither available, the start
	 * of the text is used.
	 */
	private ZLTextFixedPosition getStoredPosition(Book book) {
		final ZLTextFixedPosition.WithTimestamp syncPosition = mySyncData.getAndCleanPosition(Collection.getHash(book, true));
		final ZLTextFixedPosition.WithTimestamp localPosition = Collection.getStoredPosition(book.getId());
		if (localPosition == null) {
			if (syncPosition == null) {
				return new ZLTextFixedPosition(0, 0, 0);
			} else {
				return syncPosition;
			}
		} else {
			if (syncPosition == null) {
				return localPosition;
			} else if (syncPosition.Timestamp < localPosition.Timestamp) {
				return localPosition;
			} else {
				return syncPosition;
			}
		}
	}

	/**
	 * Jumps to a word offset inside a chapter range. An invisible bookmark marks the spot being
	 * left, and kooReader is told when the jump is done.
	 */
	public void gotoBookMark(int wordSequence, int startParagraphIndex, int endParagraphIndex) {
		findParagraph(wordSequence, startParagraphIndex, endParagraphIndex);
		addInvisibleBookmark();

		BookTextView.gotoPosition(skipParagraphIndex, skipWordIndex, 0);
		showBookTextView();

		storePosition();
		kooReader.skipFinish();
	}

	public void gotoStoredPosition(int skipParagraphIndex_, int skipWordIndex_) {
		addInvisibleBookmark();

		BookTextView.gotoPosition(skipParagraphIndex_, skipWordIndex_, 0);
		showBookTextView();

		storePosition();
		kooReader.skipFinish();
	}

	/**
	 * A null or next page index positions from the start of the target. Previous positions by the
	 * page's end, as set when findParagraph overshoots a chapter. Any other value leaves the view
	 * where it is, but the view is still shown and the position stored.
	 */
	public void gotoStoredPosition(int skipParagraphIndex, int skipWordIndex, ZLViewEnums.PageIndex skipPageIndex) {
		addInvisibleBookmark();

		if (skipPageIndex == null) {
			BookTextView.gotoPosition(skipParagraphIndex, skipWordIndex, 0);
		} else if (skipPageIndex == ZLViewEnums.PageIndex.previous) {
			BookTextView.gotoPositionByEnd(skipParagraphIndex, skipWordIndex, 0);
		} else if (skipPageIndex == ZLViewEnums.PageIndex.next) {
			BookTextView.gotoPosition(skipParagraphIndex, skipWordIndex, 0);
		}
		showBookTextView();
		storePosition();
	}

	public void gotoStoredPosition() {
		// The only place that sets myStoredPositionBook, so storePosition and automatic saving
		// stay off until this runs for the open book.
		myStoredPositionBook = Model != null ? Model.Book : null;
		if (myStoredPositionBook == null) {
			return;
		}
		myStoredPosition = getStoredPosition(myStoredPositionBook);
		BookTextView.gotoPosition(myStoredPosition);
		savePosition();
		kooReader.reloadFinish();
	}

	/**
	 * Writes only when the view's start has moved since the last save, so repeated calls with no
	 * page change queue nothing.
	 */
	public void storePosition() {
		Book book = Model != null ? Model.Book : null;
		if (book == null || book != myStoredPositionBook || myStoredPosition == null) {
			return;
		}
		if (BookTextView != null) {
			final ZLTextFixedPosition position = new ZLTextFixedPosition(BookTextView.getStartCursor());
			if (!myStoredPosition.equals(position)) {
				myStoredPosition = position;
				savePosition();
			}
		}
	}

	/**
	 * Progress is read on the calling thread. The saver thread is started lazily under its own
	 * lock, so concurrent callers cannot start it twice.
	 */
	private void savePosition() {
		final RationalNumber progress = BookTextView.getProgress();
		synchronized (mySaverThread) {
			if (!mySaverThread.isAlive()) {
				mySaverThread.start();
			}
			mySaverThread.add(new PositionSaver(myStoredPositionBook, myStoredPosition, progress));
		}
	}

	private class PositionSaver implements Runnable {
		private final Book myBook;
		private final ZLTextPosition myPosition;
		private final RationalNumber myProgress;

		PositionSaver(Book book, ZLTextPosition position, RationalNumber progress) {
			myBook = book;
			myPosition = position;
			myProgress = progress;
		}

		/**
		 * Position, progress and the book record are saved together; a saver with no book does
		 * nothing.
		 */
		public void run() {
			if (myBook != null) {
				Collection.storePosition(myBook.getId(), myPosition);
				myBook.setProgress(myProgress);
				Collection.saveBook(myBook);
			}
		}
	}

	private class SaverThread extends Thread {
		/**
		 * A synchronized list locks on itself, so add blocks while run holds the list to drain it.
		 */
		private final List<Runnable> myTasks = Collections.synchronizedList(new LinkedList<Runnable>());

		SaverThread() {
			setPriority(MIN_PRIORITY);
		}

		void add(Runnable task) {
			myTasks.add(task);
		}

		/**
		 * Drains every queued task, then sleeps 500 ms; an interrupt is ignored and the loop never
		 * ends.
		 */
		public void run() {
			while (true) {
				synchronized (myTasks) {
					while (!myTasks.isEmpty()) {
						myTasks.remove(0).run();
					}
				}
				try {
					sleep(500);
				} catch (InterruptedException e) {
				}
			}
		}
	}

	/**
	 * Replaces any equal invisible bookmark with b, then keeps only the first three of the
	 * refreshed list in comparator order and deletes the rest.
	 */
	private synchronized void updateInvisibleBookmarksList(Bookmark b) {
		if (Model == null || Model.Book == null || b == null) {
			return;
		}
		for (Bookmark bookmark : invisibleBookmarks()) {
			if (b.equals(bookmark)) {
				Collection.deleteBookmark(bookmark);
			}
		}
		Collection.saveBookmark(b);
		final List<Bookmark> bookmarks = invisibleBookmarks();
		for (int i = 3; i < bookmarks.size(); ++i) {
			Collection.deleteBookmark(bookmarks.get(i));
		}
	}

	/**
	 * The cursor is copied before use. The model and book are read under the view's lock, and only
	 * the main text view gets a 30-character invisible bookmark.
	 */
	public void addInvisibleBookmark(ZLTextWordCursor cursor) {
		if (cursor == null) {
			return;
		}
		cursor = new ZLTextWordCursor(cursor);
		if (cursor.isNull()) {
			return;
		}

		final KooView view = getTextView();
		final ZLTextModel textModel;
		final Book book;
		final AutoTextSnippet snippet;
		synchronized (view) {
			textModel = view.getModel();
			final BookModel model = Model;
			book = model != null ? model.Book : null;
			if (book == null || view != BookTextView || textModel == null) {
				return;
			}
			snippet = new AutoTextSnippet(cursor, 30);
		}
		updateInvisibleBookmarksList(new Bookmark(Collection, book, textModel.getId(), snippet, false));
	}

	/**
	 * Model must be set, because Model.Book is read directly. A null from createBookmark is
	 * ignored by updateInvisibleBookmarksList.
	 */
	public void addInvisibleBookmark() {
		if (Model.Book == null || getTextView() != BookTextView) {
			return;
		}
		updateInvisibleBookmarksList(createBookmark(30, false));
	}

	/**
	 * Snippet starts at the view's first visible word; returns null when the view has no start
	 * cursor.
	 */
	public Bookmark createBookmark(int maxLength, boolean isVisible) {
		final KooView view = getTextView();
		final ZLTextWordCursor cursor = view.getStartCursor();
		if (cursor.isNull()) {
			return null;
		}
		return new Bookmark(
				Collection,
				Model.Book,
				view.getModel().getId(),
				new AutoTextSnippet(cursor, maxLength),
				isVisible);
	}

	/**
	 * Finds the chapter of a page and fills the previous, current and next chapter fields. A page
	 * starting at paragraph 0 uses the skip target instead. An empty start paragraph moves on by
	 * one. When the chapter changes, kooReader's chapter details are reloaded from the database
	 * and its download is requested.
	 */
	public TOCTree getCurrentTOCElement(ZLTextPage curPage, ZLViewEnums.PageIndex pageIndex, boolean isGetPositionInfo) {
		if (Model == null) {
			return null;
		}
		currentStartParagraphIndex = curPage.StartCursor.getParagraphIndex();
		if (currentStartParagraphIndex == 0) {
			currentStartParagraphIndex = skipParagraphIndex;
		} else {
			if (curPage.StartCursor.getParagraphCursor().getParagraphLength() == 0) {
				currentStartParagraphIndex = currentStartParagraphIndex + 1;
			}
		}
		currentEndParagraphIndex = curPage.EndCursor.getParagraphIndex();

		previousTocTree = null;
		currentTocTree = null;
		nextTocTree = null;
		tempTocTree = null;
		noDownloadWordNumber = 0;
		final List<TOCTree> subTOCTrees = Model.TOCTree.subtrees();
		findCurrentTOC(subTOCTrees);

		if (currentTocTree != null) {
			String chapterId = currentTocTree.getChapterId();
			if (!kooReader.currentChapterId.equals(chapterId)) {
				BookCatalog catalog = bookCatalogDaoUtils.queryBookCatalogByCatalogId(kooReader.ebookId, chapterId);
				kooReader.currentChapterId = chapterId;
				kooReader.currentChapterName = catalog.getChapterName();
				kooReader.currentChapterSequence = catalog.getChapterSequence();
				kooReader.currentChapterKey = catalog.getChapterKey();
				kooReader.addDownloadCatalog(chapterId);
			}

			if (isGetPositionInfo) {
				getCurrentIndex(curPage, pageIndex);
			}
		}

		return currentTocTree;
	}

	public TOCTree getPreviousTOCElement() {
		return previousTocTree;
	}

	public TOCTree getNextTOCElement() {
		return nextTocTree;
	}

	/**
	 * Visits nodes in document order. The first loaded node whose range reaches the page becomes
	 * current, the node visited just before it becomes previous, and the next node visited becomes
	 * next. A return only leaves the current level, so the check at the loop's top stops the outer
	 * levels. For example, with ranges 0-39 and 40-99 and a page starting at 45, the first fails
	 * and the second becomes current.
	 */
	private void findCurrentTOC(List<TOCTree> subTOCTrees) {
		int startParagraphIndex;
		int endParagraphIndex;

		for (TOCTree subTOCTree : subTOCTrees) {
			if (nextTocTree != null) {
				return;
			}

			if (currentTocTree != null) {
				nextTocTree = subTOCTree;
				return;
			}

			startParagraphIndex = subTOCTree.getParagraphStartIndex();
			endParagraphIndex = subTOCTree.getParagraphEndIndex();

			if (subTOCTree.isLoad()) {
				if (startParagraphIndex == currentStartParagraphIndex) {
					previousTocTree = tempTocTree;
					currentTocTree = subTOCTree;
				} else if (endParagraphIndex >= currentStartParagraphIndex) {
					previousTocTree = tempTocTree;
					currentTocTree = subTOCTree;
				} else if (startParagraphIndex < currentStartParagraphIndex && endParagraphIndex >= currentEndParagraphIndex) {
					previousTocTree = tempTocTree;
					currentTocTree = subTOCTree;
				} else if (startParagraphIndex > currentStartParagraphIndex && endParagraphIndex < currentEndParagraphIndex) {
					previousTocTree = tempTocTree;
					currentTocTree = subTOCTree;
				}
			}

			// Not-loaded chapters count toward noDownloadWordNumber only if they are visited
			// before the search stops.
			if (!subTOCTree.isLoad()) {
				noDownloadWordNumber = noDownloadWordNumber + subTOCTree.getWordNumber();
			}

			tempTocTree = subTOCTree;

			if (subTOCTree.mySubtrees != null)
				findCurrentTOC(subTOCTree.mySubtrees);
		}
	}

	/**
	 * Only top-level chapters are scanned. The result is the last one whose reference paragraph is
	 * not after the cursor, and a cursor at a paragraph end counts as the next paragraph. The
	 * chosen node is given its index through setPosition.
	 */
	public TOCTree getCurrentParentTOCElement() {
		final ZLTextWordCursor cursor = BookTextView.getStartCursor();
		if (Model == null || cursor == null) {
			return null;
		}
		int candidateIndex = cursor.getParagraphIndex();
		if (cursor.isEndOfParagraph()) {
			++candidateIndex;
		}
		final List<TOCTree> root = Model.TOCTree.subtrees();
		TOCTree current = null;
		for (int i = 0; i < root.size(); ++i) {
			final TOCTree tree = root.get(i);
			final TOCTree.Reference reference = tree.getReference();
			if (reference == null) {
				continue;
			}
			if (reference.ParagraphIndex > candidateIndex) {
				return current;
			}
			tree.setPosition(i);
			current = tree;
		}
		return current;
	}

	/**
	 * Rebuilds the model for an updated copy of the open book and returns to the stored position.
	 * Unlike openBookInternal, chapter mapping, widget reset and finish callbacks are not run.
	 */
	public void onBookUpdated(final Book book) {
		if (Model == null || Model.Book == null || !Collection.sameBook(Model.Book, book)) {
			return;
		}
		Model.Book.updateFrom(book);

		storePosition();
		reInit();

		System.gc();
		System.gc();

		final PluginCollection pluginCollection = PluginCollection.Instance(SystemInfo);
		FormatPlugin plugin;
		try {
			plugin = BookUtil.getPlugin(pluginCollection, book);
		} catch (BookReadingException e) {
			processException(e);
			return;
		}

		try {
			Model = BookModel.createModel(book, plugin);
			Collection.saveBook(book);

			final ZLTextModel textModel = Model.getTextModel();
			BookTextView.setModel(textModel);

			gotoStoredPosition();

			storePosition();
			setView(BookTextView);
			Collection.addToRecentlyOpened(book);
		} catch (BookReadingException e) {
			processException(e);
		}
	}

	/**
	 * The page's word sequence is the sum of paragraph lengths from the chapter start to the
	 * paragraph before the page, plus the page's start offset. For example, lengths 10 and 15 with
	 * offset 4 give 29. The end sequence adds the page's end offset. currentTocTree must be set,
	 * as getCurrentTOCElement ensures.
	 */
	public void getCurrentIndex(ZLTextPage curPage, ZLViewEnums.PageIndex pageIndex) {
		final KooView view = getTextView();
		int currentPageParagraphIndex = view.getPageParagraphIndex(pageIndex);
		int paragraphWordNum = getWordNum(currentTocTree.getParagraphStartIndex(), currentPageParagraphIndex - 1);
		int pageCharIndex = view.getPageStartCharIndex(pageIndex);
		kooReader.currentWordSequence = paragraphWordNum + pageCharIndex;

		int pageEndCharIndex = view.getPageEndCharIndex(pageIndex);
		kooReader.currentEndWordSequence = kooReader.currentWordSequence + pageEndCharIndex;

		kooReader.currentWordContent = view.getCurrentCharText(curPage);

		kooReader.setCurrentBookMark();

		try {
			readPercent = view.pagePositionPecReal(curPage);
			if (kooReader.isShowBuyHint) {
				tryReadPercent = view.getTryReadPercent(curPage);
			}
			kooReader.setReadPercent(readPercent, tryReadPercent);

			// Reaching 100% marks the book finished once; status 2 stops it from saving and
			// uploading again. A percent that fails to parse is caught below.
			if (Double.parseDouble(kooReader.readPercent) >= 100 && kooReader.readStatus != 2) {
				kooReader.readStatus = 2;
				kooReader.saveRecord();
				kooReader.uploadRecord(1, 1);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Returns 0 when endParagraphIndex lies below startParagraphIndex.
	 */
	private int getWordNum(int startParagraphIndex, int endParagraphIndex) {
		int wordNum = 0;
		if (endParagraphIndex >= startParagraphIndex) {
			for (int i = startParagraphIndex; i <= endParagraphIndex; i++) {
				ZLTextParagraphCursor paragraphCursor = new ZLTextParagraphCursor(zlTextModel, i);
				wordNum = wordNum + paragraphCursor.getParagraphLength();
			}
		}
		return wordNum;
	}

	/**
	 * Offset of an element from a chapter's start, as a difference of cumulative text lengths. For
	 * example, lengths 500 and 300 with element 7 give 207.
	 */
	public int getNoteIndex(int elementIndex, int paragraphIndex, int catalogParagraphIndex) {
		ZLTextModel textModel = Model.getTextModel();
		return textModel.getTextLength(paragraphIndex) - textModel.getTextLength(catalogParagraphIndex) + elementIndex;
	}

	public Context getContext() {
		return mContext;
	}

	/**
	 * The list must not be empty, since its last entry is read at once; it is kept by reference
	 * and later shrunk by filterChapter.
	 */
	public void setCatalogs(List<BookCatalog> catalogs) {
		this.catalogs = catalogs;
		endCatalog = catalogs.get(catalogs.size() - 1);
	}

	/**
	 * Repeats the chapter mapping with both jump flags off, so only ranges and counts are rebuilt
	 * and totals restart from zero.
	 */
	public void updateCatalogs(List<BookCatalog> catalogs) {
		this.catalogs = catalogs;
		List<TOCTree> subTOCTrees = Model.TOCTree.subtrees();
		paragraphTocTreeTemp = null;
		wordNumberTemp = 0;
		wordNumberTotal = 0;
		tryWordNumberTotal = 0;

		isReloadBook = false;
		isOpenBook = false;
		filterChapter(subTOCTrees);
	}

	public long getWordNumberTotal() {
		return wordNumberTotal;
	}

	public long getTryWordNumberTotal() {
		return tryWordNumberTotal;
	}

	public long getNoDownloadWordNumber() {
		return noDownloadWordNumber;
	}

	public BookCatalog getLocalCatalog(String chapterId) {
		return bookCatalogDaoUtils.queryBookCatalogByCatalogId(kooReader.ebookId, chapterId);
	}

	/**
	 * Paragraph-based chapter lookup; the result is left in chapterByParagraph, null when no
	 * chapter contains the paragraph.
	 */
	private void getChapter(int paragraphIndex) {
		soughtParagraphIndex = paragraphIndex;
		chapterByParagraph = null;
		List<TOCTree> subTOCTrees = Model.TOCTree.subtrees();
		findChapter(subTOCTrees);
	}

	/**
	 * A match ends the scan only at its own level; outer levels keep going, so a later node whose
	 * range also holds the paragraph replaces it.
	 */
	private void findChapter(List<TOCTree> subTOCTrees) {
		if (subTOCTrees == null) {
			return;
		}

		TOCTree subTOCTree;
		int startParagraphIndex;
		int endParagraphIndex;
		for (int i = 0; i < subTOCTrees.size(); i++) {
			subTOCTree = subTOCTrees.get(i);

			startParagraphIndex = subTOCTree.getParagraphStartIndex();
			endParagraphIndex = subTOCTree.getParagraphEndIndex();

			if (startParagraphIndex <= soughtParagraphIndex && soughtParagraphIndex <= endParagraphIndex) {
				chapterByParagraph = subTOCTree;
				break;
			}

			if (subTOCTree.mySubtrees != null)
				findChapter(subTOCTree.mySubtrees);
		}
	}

	private void getChapter(String chapterId) {
		soughtChapterId = chapterId;
		chapterById = null;
		List<TOCTree> subTOCTrees = Model.TOCTree.subtrees();
		findChapterById(subTOCTrees);
	}

	/**
	 * Only downloaded chapters can match an id. As in findChapter, outer levels keep scanning
	 * after a nested match.
	 */
	private void findChapterById(List<TOCTree> subTOCTrees) {
		if (subTOCTrees == null) {
			return;
		}

		TOCTree subTOCTree;
		for (int i = 0; i < subTOCTrees.size(); i++) {
			subTOCTree = subTOCTrees.get(i);

			if (subTOCTree.isDownload() && soughtChapterId.equals(subTOCTree.getChapterId())) {
				chapterById = subTOCTree;
				break;
			}

			if (subTOCTree.mySubtrees != null)
				findChapterById(subTOCTree.mySubtrees);
		}
	}
}
